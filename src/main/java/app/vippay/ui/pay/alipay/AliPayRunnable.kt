package app.vippay.ui.pay.alipay

/** Runs the Alipay payment off the main thread. */
class AliPayRunnable(private val client: AliPayClient, private val orderInfo: String) : Runnable {
    override fun run() {
        client.pay(orderInfo)
    }
}
