package app.vippay.ui.pay.alipay

import android.app.Activity

/**
 * Hands an Alipay order to the Alipay app and reports the outcome (resultStatus 9000 paid, 6001 cancelled, others failed).
 * This build carries no Alipay SDK, so an order cannot be paid: it is reported as failed (4000).
 */
class AliPayClient(private val activity: Activity, private val listener: PayResultListener) {

    fun pay(orderInfo: String) {
        val result = mapOf("resultStatus" to "4000", "memo" to "Alipay is not available")
        activity.runOnUiThread { dispatch(result) }
    }

    private fun dispatch(result: Map<String, String>) {
        when (val status = result["resultStatus"] ?: "") {
            "9000" -> listener.onSuccess()
            "6001" -> listener.onCancel()
            else -> listener.onResult(status, result["memo"] ?: "")
        }
    }
}
