/*
 * Builds a video share message. The video URL is taken from data.musicUrl, which WxShareData uses
 * for audio, video or web URLs; the title, description and thumbnail bytes pass through unchecked.
 */
package wxapi.share

import com.cydafen.wxapi.share.WXShareTask
import com.cydafen.wxapi.share.WXShareTo
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxShareVideoTask(api: IWXAPI, shareTo: WXShareTo, val data: WxShareData) :
    WXShareTask(api, shareTo) {
    override fun buildMessage(): WXMediaMessage {
        val msg = WXMediaMessage()
        val mediaObj = WXVideoObject()
        mediaObj.videoUrl = data.musicUrl
        msg.mediaObject = mediaObj
        msg.title = data.title
        msg.description = data.description
        msg.thumbData = data.thumbData
        return msg
    }

    /**
     * The name is rebuilt from the current millis on each call.
     */
    override fun taskName(): String {
        return "wxshare_video_" + System.currentTimeMillis()
    }
}
