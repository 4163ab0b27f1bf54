package app.login.callback

import app.core.cloud.user.callback.ActionListener

class ErrorCodeForwarder(
    private val callback: (Int) -> Unit
) : ActionListener {

    override fun onFail(errCode: Int, errMsg: String?) {
        // every failure is reported with the fixed code 7
        callback.invoke(7)
    }

    override fun onSuccess() {
        // Success is reported as 0, apart from the failure code 7.
        callback.invoke(0)
    }
}
