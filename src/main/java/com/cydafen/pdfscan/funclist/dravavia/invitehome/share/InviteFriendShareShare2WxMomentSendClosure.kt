/*
 * Ends the share's loading state and sends the prepared image data to WeChat Moments as an image
 * share.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import app.dravavia.share.InviteFriendShare
import com.cydafen.wxapi.WXApi
import com.cydafen.wxapi.share.WXShareTo
import com.cydafen.wxapi.share.WXShareType
import wxapi.share.WxShareData

class InviteFriendShareShare2WxMomentSendClosure(private val share :InviteFriendShare) : Function1<WxShareData, Unit> {
	override fun invoke(wxMode: WxShareData) {
			// The dialog is closed before the share call, so it does not stay on screen behind the
			// share screen.
			share.loadDialog.dismiss()
			WXApi.api.shareImage(WXShareType.IMAGE, WXShareTo.Moment, wxMode)
	}
}
