/*
 * One lazily made instance wraps a single IWXAPI registered with APP_ID. login, wxpay and share
 * first check that WeChat is installed and report failure to the listener if it is not. Otherwise
 * they build the OpenSDK request, put the listener into one of three maps under the key the
 * request carries, and send it.
 */
package com.cydafen.wxapi

import androidx.lifecycle.MutableLiveData
import app.util.AppInfo
import com.cydafen.cloudinterface.bean.pay.response.WxResp
import com.cydafen.wxapi.pay.WXPayResultCode
import com.cydafen.wxapi.share.WXShareTask
import com.cydafen.wxapi.share.WXShareTo
import com.cydafen.wxapi.share.WXShareType
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wxapi.auth.WxAuthListener
import wxapi.auth.WxAuthTask
import wxapi.pay.WxPayListener
import wxapi.pay.WxPayTask
import wxapi.share.WxShareData
import wxapi.share.WxShareFileTask
import wxapi.share.WxShareImageTask
import wxapi.share.WxShareListener
import wxapi.share.WxShareMusicTask
import wxapi.share.WxShareTextTask
import wxapi.share.WxShareVideoTask
import wxapi.share.WxShareWebPageTask

/**
 * WeChat login, pay and share through the OpenSDK. Each request is kept with its listener under the request's key
 * (auth state, pay extData, share transaction) until WXApiEventHandler hands the response back.
 */
class WXApi private constructor() {

    /**
     * The third argument, true, asks the SDK to check WeChat's signature. The app is registered
     * once, when the instance is first made.
     */
    val wxApi: IWXAPI = WXAPIFactory.createWXAPI(AppInfo.getContext(), APP_ID, true).apply { registerApp(APP_ID) }

    /**
     * Each map is created non-null and changed in place, which is what lets value!! hold. Changing
     * a map in place does not notify LiveData observers.
     */
    val authListeners = MutableLiveData<MutableMap<String, WxAuthListener>>(HashMap())
    val payListeners = MutableLiveData<MutableMap<String, WxPayListener>>(HashMap())
    val shareListeners = MutableLiveData<MutableMap<String, WxShareListener>>(HashMap())

    fun isInstalled(): Boolean = wxApi.isWXAppInstalled

    /** WeChat 7.0.13 and later read shared files through a FileProvider uri. */
    fun isFileProviderSupported(): Boolean = wxApi.wxAppSupportAPI >= 0x27000D00

    fun login(listener: WxAuthListener) {
        if (!isInstalled()) {
            listener.onFail(ERR_NOT_INSTALLED, "WeChat is not installed")
            return
        }
        val task = WxAuthTask(wxApi)
        // The same sessionId goes out as req.state, so the response's state finds this listener.
        authListeners.value!![task.sessionId] = listener
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = task.sessionId
        task.api.sendReq(req)
    }

    /** Binding WeChat to the signed-in account is the same authorisation as the WeChat login. */
    fun addListener(listener: WxAuthListener) = login(listener)

    /**
     * With a null listener, the result is neither reported nor stored.
     */
    fun wxpay(payParam: String, listener: WxPayListener?) {
        if (!isInstalled()) {
            listener?.onResult(WXPayResultCode.WX_ERROR)
            return
        }
        val task = WxPayTask(wxApi, payParam, listener)
        // payParam must be JSON matching WxResp; Gson throws JsonSyntaxException on malformed
        // text.
        val resp = Gson().fromJson(task.payParam, WxResp::class.java)
        val req = PayReq().apply {
            appId = resp.appId
            partnerId = resp.partnerId
            prepayId = resp.prepayId
            nonceStr = resp.nonceStr
            timeStamp = resp.timestamp
            // App payments use the fixed package value Sign=WXPay.
            packageValue = "Sign=WXPay"
            sign = resp.sign
            signType = resp.signType
            // extData comes back in the pay response, so the stored listener can be found again by
            // taskId.
            extData = task.taskId
        }
        listener?.let { payListeners.value!![task.taskId] = it }
        task.api.sendReq(req)
    }

    fun share(type: WXShareType, shareTo: WXShareTo, data: WxShareData, listener: WxShareListener? = null) {
        if (!isInstalled()) {
            listener?.onFail(ERR_NOT_INSTALLED, "WeChat is not installed")
            return
        }
        // The when covers every WXShareType, so a new type needs its own task class here.
        val task: WXShareTask = when (type) {
            WXShareType.TEXT -> WxShareTextTask(wxApi, shareTo, data)
            WXShareType.IMAGE -> WxShareImageTask(wxApi, shareTo, data)
            WXShareType.MUSIC -> WxShareMusicTask(wxApi, shareTo, data)
            WXShareType.VIDEO -> WxShareVideoTask(wxApi, shareTo, data)
            WXShareType.WEB_PAGE -> WxShareWebPageTask(wxApi, shareTo, data)
            WXShareType.FILE -> WxShareFileTask(wxApi, shareTo, data)
        }
        // The key is transaction, which is the task's taskName and is also set on the request in
        // send.
        listener?.let { shareListeners.value!![task.transaction] = it }
        task.send()
    }

    fun shareImage(type: WXShareType, shareTo: WXShareTo, data: WxShareData, listener: WxShareListener? = null) =
        share(type, shareTo, data, listener)

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"

        /** Error code reported when the WeChat app is not on the device. */
        const val ERR_NOT_INSTALLED = -1

        // lazy uses synchronized initialization by default, so concurrent first calls still build
        // only one WXApi.
        private val holder by lazy { WXApi() }

        @JvmStatic
        fun getInstance(): WXApi = holder

        @JvmStatic
        fun getApi(): WXApi = holder

        fun instance(): WXApi = holder

        // Without the JvmName, Java would see these getters as getInstance and getApi, clashing
        // with the functions of the same names above.
        @get:JvmName("instanceValue")
        val instance: WXApi
            get() = holder

        @get:JvmName("apiValue")
        val api: WXApi
            get() = holder
    }
}
