/*
 * Bundles an IWXAPI handle, the payment parameter string and an optional listener under a
 * millisecond-stamped task id.
 */
package wxapi.pay

import com.tencent.mm.opensdk.openapi.IWXAPI

class WxPayTask(val api: IWXAPI, val payParam: String, val listener: WxPayListener?) {
    val taskId = "WXPayTask_" + System.currentTimeMillis()
}
