/*
 * Receives a payment outcome: success, cancellation, or a WXPayResultCode result.
 */
package wxapi.pay

import com.cydafen.wxapi.pay.WXPayResultCode

interface WxPayListener {
    fun onSuccess()
    fun onResult(result: WXPayResultCode)
    fun onCancel()
}
