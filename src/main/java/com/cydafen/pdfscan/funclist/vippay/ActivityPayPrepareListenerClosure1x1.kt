/*
 * Wraps a VipPayCheckObserver as a no-argument callback that finishes the observer's pay activity.
 */
package com.cydafen.pdfscan.funclist.vippay

import app.vippay.ui.VipPayCheckObserver

class ActivityPayPrepareListenerClosure1x1(private val owner: VipPayCheckObserver<*>) : () -> Unit {
    override fun invoke() {
        owner.pay.finish()
    }
}
