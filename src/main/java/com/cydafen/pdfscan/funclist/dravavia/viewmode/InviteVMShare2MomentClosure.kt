/*
 * Sends the prepared poster data to WeChat Moments as an image share, with a DravaViaCallback
 * built on the view model.
 */
package com.cydafen.pdfscan.funclist.dravavia.viewmode

import com.cydafen.wxapi.WXApi
import com.cydafen.wxapi.share.WXShareTo
import com.cydafen.wxapi.share.WXShareType

import app.invite.model.DravaViaCallback
import wxapi.share.WxShareData

class InviteVMShare2MomentClosure(private val viewModel :InviteVM) : Function1<WxShareData, Unit> {
	override fun invoke(wxMode: WxShareData) {
			WXApi.api.shareImage(WXShareType.IMAGE, WXShareTo.Moment, wxMode,
				DravaViaCallback(viewModel))
	}
}
