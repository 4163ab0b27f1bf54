package app.login.callback

import app.core.cloud.user.callback.ActionListener

/** Hands an account action's outcome to [callback] as a [Result] (failure carries the error code and message). */
class ActionForwarder(
    private val callback: (Result<Unit>) -> Unit
) : ActionListener {

    override fun onFail(errCode: Int, errMsg: String?) {
        // The failure message reads "<code>: <message>"; a null message shows as the text null.
        callback.invoke(Result.failure(IllegalStateException("$errCode: $errMsg")))
    }

    override fun onSuccess() {
        callback.invoke(Result.success(Unit))
    }
}
