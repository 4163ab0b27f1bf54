/*
 * No-argument function object that logs a token_expired event through EventTracker.
 */
package com.cydafen.cloudinterface.user

import app.core.common.event.EventTracker

object UserBehaviorProcessLoginResultClosure : () -> Unit {
    override fun invoke() {
        EventTracker.logEvent("token_expired", "")
    }
}
