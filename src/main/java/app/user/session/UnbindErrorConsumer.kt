/*
 * Failure handler for unbinding. It logs the unbind type and, when a callback is set, reports
 * failure with code -1 and the error message; with a null callback the error is only logged.
 */
package app.user.session

import app.log.LogUtils
import app.core.cloud.user.callback.ActionListener
import com.cydafen.cloudinterface.user.model.UnbindType
import io.reactivex.functions.Consumer

class UnbindErrorConsumer(val type: UnbindType, val callback: ActionListener?): Consumer<Any> {

    override fun accept(t: Any) {
        t as Throwable
        LogUtils.error("UserManager", "failed to unbind, type: $type")
        callback?.onFail(-1, t.message)
    }
}
