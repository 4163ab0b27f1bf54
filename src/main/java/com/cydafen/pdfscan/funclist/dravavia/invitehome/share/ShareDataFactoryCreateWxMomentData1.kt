package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import android.graphics.Bitmap

import app.share.poster.PosterBuilder
import app.util.AppInfo
import wxapi.share.WxShareData

class ShareDataFactoryCreateWxMomentData1(private val qrCodeBitmap: Bitmap) : Function0<WxShareData> {
	override fun invoke() = WxShareData("", "").also {
		// 生成长图
		val appLogo = PosterBuilder.createAppLogoBitmap(AppInfo.appContext!!)
		val picPath = PosterBuilder.saveSharePoster(qrCodeBitmap, appLogo)
		appLogo.recycle()
		it.coverUrl = picPath
	}
}
