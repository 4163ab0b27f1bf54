/*
 * Share task for files, built on WXShareTask and holding a WxShareData; its name is the file
 * prefix plus the current millis.
 */
package wxapi.share

import com.cydafen.wxapi.share.WXShareTask
import com.cydafen.wxapi.share.WXShareTo
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxShareFileTask(api: IWXAPI, shareTo: WXShareTo, val data: WxShareData) :
    WXShareTask(api, shareTo) {

    override fun buildMessage(): WXMediaMessage {
        return data?.let {
            throw IllegalArgumentException("Invalid file path")
        } ?: run {
            throw NullPointerException()
        }
    }

    /**
     * The name is rebuilt on every call, so two calls in the same millisecond give the same name.
     */
    override fun taskName(): String {
        return "wxshare_file_" + System.currentTimeMillis()
    }
}
