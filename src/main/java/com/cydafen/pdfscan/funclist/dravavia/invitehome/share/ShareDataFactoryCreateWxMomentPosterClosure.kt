/*
 * Runs on the background thread. It renders a poster from the QR code and the app logo, saves it,
 * and stores the saved path as the cover URL of the share object.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import android.graphics.Bitmap

import app.share.poster.createAppLogoBitmap
import app.share.poster.saveSharePoster
import app.util.AppInfo
import wxapi.share.WxShareData

class ShareDataFactoryCreateWxMomentPosterClosure(private val qrCodeBitmap: Bitmap) : Function0<WxShareData> {
	override fun invoke() = WxShareData("", "").also {
		// 生成长图
		val appLogo = createAppLogoBitmap(AppInfo.appContext!!)
		val picPath = saveSharePoster(qrCodeBitmap, appLogo)
		// The logo is only needed for rendering, so it is recycled after saving. The caller's QR
		// bitmap is not recycled.
		appLogo.recycle()
		it.coverUrl = picPath
	}
}
