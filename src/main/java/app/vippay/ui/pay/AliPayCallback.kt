/*
 * Turns Alipay results into updates on the owning AliPay. Failures and cancels notify the owner
 * and report false; success clears payFailedRetryGather, records state 5 and reports true.
 */
package app.vippay.ui.pay

import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import com.cydafen.cloudinterface.bean.pay.response.ResponsePayOrderBean
import app.vippay.ui.pay.alipay.PayResultListener

class AliPayCallback(
    private val owner: AliPay,
    private val param: PayReqParam,
    private val order: ResponsePayOrderBean,
    private val callback: ((Boolean) -> Unit)?,
) : PayResultListener {

    /**
     * Every result reaching here is treated as a failure, whatever resultStatus holds.
     */
    override fun onResult(resultStatus: String, resultInfo: String) {
        owner.onPayFailed(param, order)
        callback?.invoke(false)
    }

    override fun onCancel() {
        owner.onPayCancelled(param, order)
        callback?.invoke(false)
    }

    override fun onSuccess() {
        owner.payFailedRetryGather = false
        owner.updatePayState(5, param, order)
        callback?.invoke(true)
    }
}
