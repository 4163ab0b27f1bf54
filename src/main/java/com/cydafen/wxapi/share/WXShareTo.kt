package com.cydafen.wxapi.share

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/** Where a WeChat share goes: a chat (Friend) or the Moments timeline. */
enum class WXShareTo(val scene: Int) {
    Friend(SendMessageToWX.Req.WXSceneSession),
    Moment(SendMessageToWX.Req.WXSceneTimeline)
}
