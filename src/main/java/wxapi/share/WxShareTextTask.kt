/*
 * Builds a text share message. The shared text comes from data.title, not from the description;
 * the description is set only on the message, and no title or thumbnail is set.
 */
package wxapi.share

import com.cydafen.wxapi.share.WXShareTask
import com.cydafen.wxapi.share.WXShareTo
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxShareTextTask(api: IWXAPI, shareTo: WXShareTo, val data: WxShareData) :
    WXShareTask(api, shareTo) {

    override fun buildMessage(): WXMediaMessage {
        val msg = WXMediaMessage()
        val mediaObj = WXTextObject()
        mediaObj.text = data.title
        msg.mediaObject = mediaObj
        msg.description = data.description
        return msg
    }

    /**
     * The name is rebuilt from the current millis on each call.
     */
    override fun taskName(): String {
        return "wxshare_text_" + System.currentTimeMillis()
    }
}
