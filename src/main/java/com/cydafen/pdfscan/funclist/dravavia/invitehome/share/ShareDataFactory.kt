/*
 * Builds the invite share content: a poster image for WeChat Moments and a formatted invite text
 * with a link. createWxMomentData builds the poster on ThreadUtils.executor and passes the result
 * to the callback on the Android main thread. Errors are ignored, so if poster creation fails the
 * callback is never called. buildInviteText reads the cloud config, the user and the app info
 * synchronously.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import android.graphics.Bitmap

import app.agreement.WebUrls
import app.util.AppInfo
import app.util.ThreadUtils
import com.cydafen.cloudinterface.user.User
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import wxapi.share.WxShareData

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.util.concurrent.Callable

class ShareDataFactory {
    fun createWxMomentData(qrCodeBitmap: Bitmap, callBack: (wxMode: WxShareData) -> Unit) {
        val createData = ShareDataFactoryCreateWxMomentPosterClosure(qrCodeBitmap)
        val deliverData = ShareDataFactoryCreateWxMomentDeliverClosure(callBack)
        // The Function0 and Function1 closures are wrapped as a Callable and a Consumer so RxJava
        // can run them.
        Flowable.fromCallable(Callable(createData))
            .subscribeOn(Schedulers.from(ThreadUtils.executor))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer(deliverData), Consumer<Throwable> {
                // 出错时不做处理
            })
    }

    fun buildInviteText(code: String): String {
        val globalCfg = CloudCfgMgr.getGlobalCfg()
        // The nickname falls back to an empty string when basic info is null. The nickname is
        // encoded with the platform default charset and the app name with UTF-8.
        val shareUrl = "${WebUrls.inviteUrl}?name=${URLEncoder.encode(User.getInstance().basicInfo?.nickname ?: "")}&code=${code}&appname=${
            URLEncoder.encode(
                AppInfo.appName, "UTF-8"
            )
        }"
        // The award string fills the first and third format arguments, the code fills the second
        // and the URL fills the fourth, in that order.
        return String.format(AppInfo.appContext!!.getString(R.string.invite_share_text), globalCfg.inviteOneAwardStr, code, globalCfg.inviteOneAwardStr, shareUrl)
    }
}
