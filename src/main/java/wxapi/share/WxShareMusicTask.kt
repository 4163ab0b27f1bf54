/*
 * Builds a music share message. data.musicUrl becomes the WXMusicObject URL, and the title,
 * description and thumbnail bytes are copied straight from WxShareData without checks.
 */
package wxapi.share

import com.cydafen.wxapi.share.WXShareTask
import com.cydafen.wxapi.share.WXShareTo
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxShareMusicTask(api: IWXAPI, shareTo: WXShareTo, val data: WxShareData) :
    WXShareTask(api, shareTo) {

    override fun buildMessage(): WXMediaMessage {
        val msg = WXMediaMessage()
        val mediaObj = WXMusicObject()
        mediaObj.musicUrl = data.musicUrl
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
        return "wxshare_music_" + System.currentTimeMillis()
    }

}
