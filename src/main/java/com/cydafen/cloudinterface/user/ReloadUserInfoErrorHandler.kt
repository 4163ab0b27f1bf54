/*
 * RxJava error consumer that logs a failed user-info reload, then passes code -1 and the error
 * message to the listener, if any.
 */
package com.cydafen.cloudinterface.user

import app.core.cloud.user.callback.ActionListener
import app.log.LogUtils
import io.reactivex.functions.Consumer

class ReloadUserInfoErrorHandler(private val listener: ActionListener?) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.error("UserManager", "failed to reload user info")
        listener?.onFail(-1, e.message)
    }
}
