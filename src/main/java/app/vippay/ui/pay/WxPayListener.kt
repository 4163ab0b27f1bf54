/*
 * Turns WeChat pay results into updates on the owning WxPay. Each outcome is logged. Errors and
 * cancels notify the owner and report false; success clears payFailedRetryGather, records state 5
 * and reports true.
 */
package app.vippay.ui.pay

import app.log.LogUtils
import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import com.cydafen.cloudinterface.bean.pay.response.ResponsePayOrderBean
import com.cydafen.wxapi.pay.WXPayResultCode
import wxapi.pay.WxPayListener as WxPayListener2

class WxPayListener(
    private val owner: WxPay,
    private val param: PayReqParam,
    private val order: ResponsePayOrderBean,
    private val callback: ((Boolean) -> Unit)?,
) : WxPayListener2 {

    /**
     * Any errCode arriving here is treated as a payment failure.
     */
    override fun onResult(errCode: WXPayResultCode) {
        LogUtils.debug("PayCore", "wechatPay error $errCode")
        owner.onPayFailed(param, order)
        callback?.invoke(false)
    }

    override fun onCancel() {
        LogUtils.debug("PayCore", "wechatPay cancel")
        owner.onPayCancelled(param, order)
        callback?.invoke(false)
    }

    override fun onSuccess() {
        LogUtils.debug("PayCore", "wechatPay success")
        // The retry flag is cleared before the state update and before the caller is told of
        // success.
        owner.payFailedRetryGather = false
        owner.updatePayState(5, param, order)
        callback?.invoke(true)
    }
}
