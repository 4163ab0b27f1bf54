/*
 * Pairs an IWXAPI handle with a session id stamped in milliseconds.
 */
package wxapi.auth

import com.tencent.mm.opensdk.openapi.IWXAPI

class WxAuthTask(val api: IWXAPI) {
    val sessionId = "WXAuthTask_" + System.currentTimeMillis()
}
