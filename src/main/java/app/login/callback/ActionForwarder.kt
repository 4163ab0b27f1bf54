package app.login.callback

import app.core.cloud.user.callback.ActionListener

class ActionForwarder(
    private val callback: (Int) -> Unit
) : ActionListener {

    override fun onFail(errCode: Int, errMsg: String?) {
        callback.invoke(errCode)
    }

    override fun onSuccess() {
        callback.invoke(0)
    }
}
