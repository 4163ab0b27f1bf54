package app.vippay.ui.pay.alipay

/** Outcome of an Alipay payment. */
interface PayResultListener {
    fun onResult(resultStatus: String, resultInfo: String)

    fun onCancel()

    fun onSuccess()
}
