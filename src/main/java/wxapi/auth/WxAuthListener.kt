/*
 * Callback pair for an auth outcome: success, or failure with code and message.
 */
package wxapi.auth

interface WxAuthListener {
    fun onSuccess()
    fun onFail(code: Int, msg: String)
}
