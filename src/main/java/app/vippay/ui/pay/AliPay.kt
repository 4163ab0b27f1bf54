/*
 * Requests an Alipay order from the cloud API and, when the server returns order info, hands it to
 * an AliPayClient on a new thread, with an AliPayCallback relaying the outcome. The order request
 * runs on the CloudExecutor pool, and its result is observed on the main thread. A non-zero ret
 * goes through onPayFailed and callback(false); a stream error is only logged and then reported as
 * callback(false).
 */
package app.vippay.ui.pay

import android.app.Activity
import app.cloud.api.CloudApiBuilder
import app.log.LogUtils
import app.vippay.ui.pay.alipay.AliPayClient
import app.vippay.ui.pay.alipay.AliPayRunnable
import com.cydafen.cloudinterface.bean.pay.request.AliReq
import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import com.cydafen.cloudinterface.bean.pay.request.RequestPayOrderBean
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import com.cydafen.pdfscan.funclist.vippay.pay.PayBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference
import java.util.concurrent.ThreadPoolExecutor

class AliPay : PayBase() {

    companion object {
        private const val ALI_APP_ID = "YOUR_ALIPAY_APP_ID"
    }

    override fun startPay(
        activity: SoftReference<Activity>,
        param: PayReqParam,
        callback: ((Boolean) -> Unit)?,
    ) {
        val orderParam = RequestPayOrderBean().apply {
            orderParams = param
            aliReq = AliReq().apply {
                tradeType = "app"
                appId = ALI_APP_ID
            }
        }
        // The executor's value is cast to ThreadPoolExecutor, so any other type throws
        // ClassCastException here before the request is subscribed.
        CloudApiBuilder.build(orderParam, true).getAliPayOder(orderParam).subscribeOn(Schedulers.from(
            CloudExecutor.executor.value as ThreadPoolExecutor))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Only ret 0 counts as success; a null common yields null, which is not 0, and so
                // takes the failure branch.
                if (it.common?.ret == 0) {
                    // The SoftReference may already be cleared; if it is, or if orderInfo is null,
                    // nothing further happens for this order.
                    if (it.orderInfo != null && activity.get() != null) {
                        val payRunnable = AliPayRunnable(
                            AliPayClient(activity.get()!!,
                                AliPayCallback(this, param, it, callback)), it.orderInfo!!)
                        // The client runs on its own thread, not on the main thread where this
                        // result was delivered.
                        Thread(payRunnable).start()
                    }
                } else {
                    LogUtils.debug("PayCore", "get order failed ret = ${it.common?.ret}")
                    onPayFailed(param, it)
                    callback?.invoke(false)
                }
            }, { e ->
                LogUtils.debug("PayCore", "get order error ${e.message}")
                callback?.invoke(false)
            })
    }

    override fun getPayType(): Int {
        return 2
    }
}
