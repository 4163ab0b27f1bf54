/*
 * Adapts a login result to the WeChat auth listener, logging each outcome and forwarding it; with
 * a null listener only the log is written.
 */
package app.wxapi

import app.log.LogUtils
import app.core.cloud.session.listener.LoginCallback
import wxapi.auth.WxAuthListener

class WXAuthCallback(val authCallback: WxAuthListener?) : LoginCallback {
    override fun onFail(errCode: Int, errMsg: String?) {
        LogUtils.debug("User WXApi#WXAuthDelegate", "wxLogin failed, errCode: $errCode, errMsg: $errMsg")
        // The forwarded message folds the numeric code into the text with errMsg.
        authCallback?.onFail(errCode,"errCode: $errCode, errMsg: $errMsg")
    }

    override fun onSuccess() {
        LogUtils.debug("User WXApi#WXAuthDelegate", "wxLogin successfully")
        authCallback?.onSuccess()
    }
}
