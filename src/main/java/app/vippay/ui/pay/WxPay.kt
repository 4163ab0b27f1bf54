/*
 * Requests a WeChat order from the cloud API and passes the server's wxResp, as JSON, to WXApi
 * along with a WxPayListener that reports the outcome. The request runs on the CloudExecutor pool,
 * and its result is observed on the main thread. A non-zero ret calls onPayFailed and
 * callback(false); a stream error only logs and calls callback(false).
 */
package app.vippay.ui.pay

import android.app.Activity
import app.cloud.api.CloudApiBuilder
import app.log.LogUtils
import com.google.gson.Gson
import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import com.cydafen.cloudinterface.bean.pay.request.RequestPayOrderBean
import com.cydafen.cloudinterface.bean.pay.request.WxReq
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import com.cydafen.pdfscan.funclist.vippay.pay.PayBase
import com.cydafen.wxapi.WXApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference
import java.util.concurrent.ThreadPoolExecutor

class WxPay : PayBase() {

    companion object {
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }

    override fun startPay(
        activity: SoftReference<Activity>,
        param: PayReqParam,
        callback: ((Boolean) -> Unit)?,
    ) {
        val orderParam = RequestPayOrderBean().apply {
            orderParams = param
            wxReq = WxReq().apply {
                tradeType = "app"
                appId = WX_APP_ID
            }
        }
        // The executor's value must be a ThreadPoolExecutor, or the cast throws before
        // subscription.
        CloudApiBuilder.build(orderParam, true).getPayOder(orderParam).subscribeOn(Schedulers.from(
            CloudExecutor.executor.value as ThreadPoolExecutor))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A null common gives null, which is not 0, so it is handled as a failed order.
                if (it.common?.ret == 0) {
                    // wxResp is serialized once, and the same string is logged and handed to
                    // WXApi.
                    val jstring = Gson().toJson(it.wxResp)
                    LogUtils.debug("PayCore", jstring)
                    // From here the listener, which holds this WxPay, the request and the order
                    // response, is responsible for invoking callback.
                    WXApi.instance.wxpay(
                        jstring,
                        WxPayListener(
                            this,
                            param,
                            it,
                            callback
                        )
                    )
                } else {
                    LogUtils.debug("PayCore", "get order failed ret = ${it.common?.ret}")
                    onPayFailed(param, it)
                    callback?.invoke(false)
                }
            }, {
                LogUtils.debug("PayCore", "get order error: ${it.message}")
                callback?.invoke(false)
            })
    }
}
