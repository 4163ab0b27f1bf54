/*
 * Handles WeChat SDK callbacks for the activity that received them. A request only closes the
 * activity. A response is logged as a localized message and the activity is closed. The response
 * is then routed: auth responses take the listener stored under their state, then log in or bind a
 * WeChat account. Pay responses notify the listener keyed by extData, and a transaction starting
 * with "wxshare_" notifies a share listener. Each listener is removed from its map when looked up,
 * so a repeated response finds none.
 */
package app.wxapi

import android.app.Activity
import app.log.LogUtils
import com.cydafen.pdfscan.R.string as StringResources
import com.google.gson.Gson
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.cloudinterface.user.model.LoginType
import com.cydafen.wxapi.WXApi
import com.cydafen.wxapi.pay.WXPayResultCode
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.lang.ref.WeakReference

class WXApiEventHandler(val activity: Activity) : IWXAPIEventHandler {
    /**
     * Held weakly so the handler does not keep the activity alive; once it is collected, callbacks
     * skip logging and closing.
     */
    val activityRef = WeakReference(activity)
    override fun onReq(req: BaseReq?) {
        val activity = activityRef.get() ?: return
        activity.finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A null response, or any code not listed, maps to the unknown message.
        val errorTipRes =  when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                StringResources.wx_errcode_success
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                StringResources.wx_errcode_cancel
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                StringResources.wx_errcode_deny
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                StringResources.wx_errcode_unsupported
            }
            else -> {
                StringResources.wx_errcode_unknown
            }
        }
        val activity = activityRef.get()
        if (activity != null) {
            // The message is only logged, not shown to the user.
            activity.getString(errorTipRes).also {
                LogUtils.debug("WXAPIEventDelegate.onResp", it)
            }
            activity.finish()
        }
        when (resp?.type) {
            com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDAUTH -> {
                resp as SendAuth.Resp
                val json = Gson().toJson(resp)
                LogUtils.debug("User WXApi#onAuthResp", json)
                // A missing listener does not stop login or binding; the result then only reaches
                // the log.
                val authListener = WXApi.getApi().authListeners.value?.remove(resp.state)
                // A tourist logs in with the WeChat code; a signed-in user instead binds WeChat to
                // the current account.
                if (User.getInstance().isTourist()) {
                    UserBehavior.getInstance().login2(
                        UserBehavior.getInstance().buildLoginRequest(
                            LoginType.WECHAT,
                            resp.code
                        ), WXAuthCallback(authListener)
                    )
                }else{
                    UserBehavior.getInstance().bindAccount(
                        UserBehavior.getInstance().buildLoginRequest(
                            LoginType.WECHAT,
                            resp.code
                        ), WXAuthCallback(authListener)
                    )
                }
            }
            com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX -> {
                resp as PayResp
                val json = Gson().toJson(resp)
                LogUtils.debug("User WXApi#onPayResp", json)
                val payListener = WXApi.getApi().payListeners.value?.remove(resp.extData)
                // Other codes, such as auth denied, notify nothing, though the listener was
                // already removed.
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK->{
                        payListener?.onSuccess()
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL->{
                        payListener?.onCancel()
                    }
                    BaseResp.ErrCode.ERR_COMM->{
                        payListener?.onResult(WXPayResultCode.WX_ERROR)
                    }
                }
            }
        }
        val transaction = resp?.transaction
        // Share results are matched by transaction prefix, separately from the type switch above,
        // and onSuccess is called for any errCode.
        if (!transaction.isNullOrEmpty()) {
            when {
                transaction.startsWith("wxshare_") -> {
                    val json = Gson().toJson(resp)
                    LogUtils.debug("User WXApi#onShareResp", json)
                    val shareListener = WXApi.getApi().shareListeners.value?.remove(transaction)
                    shareListener?.onSuccess()
                }
            }
        }
    }
}
