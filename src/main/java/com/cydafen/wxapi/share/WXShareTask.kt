package com.cydafen.wxapi.share

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI

/** One share request to WeChat: the subclass builds the message, the task name is the request's transaction. */
abstract class WXShareTask(val api: IWXAPI, val shareTo: WXShareTo) {

    val transaction: String by lazy { taskName() }

    abstract fun buildMessage(): WXMediaMessage

    abstract fun taskName(): String

    fun send(): Boolean {
        val req = SendMessageToWX.Req()
        req.transaction = transaction
        req.message = buildMessage()
        req.scene = shareTo.scene
        return api.sendReq(req)
    }
}
