/*
 * Passes an auth listener's outcome to callback as an Int: 0 on success, or the reported error
 * code on failure.
 */
package app.login.callback

import wxapi.auth.WxAuthListener

class ResultForwarder(
    private val callback: (Int) -> Unit
) : WxAuthListener {

    override fun onFail(errCode: Int, errMsg: String) {
        callback.invoke(errCode)
    }

    override fun onSuccess() {
        callback.invoke(0)
    }
}
