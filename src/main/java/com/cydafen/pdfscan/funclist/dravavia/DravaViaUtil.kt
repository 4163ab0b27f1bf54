package com.cydafen.pdfscan.funclist.dravavia

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import app.cloud.api.CloudApiBuilder
import app.log.LogUtils
import app.res2.ToastUtil
import com.cydafen.cloudinterface.bean.dravavia.ExchangeVipReq
import com.cydafen.cloudinterface.cloudapi.CloudExecutor
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.dravavia.dialog.ReceiveFreeVip
import com.cydafen.pdfscan.funclist.dravavia.dialog.ReceiveVerifyVip
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Invite friends for free VIP: the friend's code offered from the clipboard, the share guide, and redeeming a code. */
object DravaViaUtil {
    // the invite link a friend shares carries "code=<invite code>"
    private val inviteCodeRegex = Regex("code=([A-Za-z0-9]+)")

    /** A logged-in user who copied a friend's invite text is offered to receive VIP with that code. */
    fun try2Pop(activity: Activity) {
        if (!CloudCfgMgr.globalCfg.isInviteEnable || User.getInstance().isTourist()) return
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text ?: return
        val code = inviteCodeRegex.find(text)?.groupValues?.get(1) ?: return
        val receive = ReceiveVerifyVip(activity)
        receive.verifyCode = code
        receive.onVerify = { verifyCode ->
            exchangeVip2(activity, verifyCode) { success -> if (success) receive.dialog.dismiss() }
        }
        receive.dialog.show()
    }

    /** Shows the free-VIP invite dialog; [toNext] hears true when the user goes to share, false when closed. */
    fun guideShare(activity: Activity, toNext: ((needShareTask: Boolean) -> Unit)?) {
        val receive = ReceiveFreeVip(activity)
        receive.onReceive = {
            receive.dialog.dismiss()
            toNext?.invoke(true)
        }
        receive.onClose = { toNext?.invoke(false) }
        receive.dialog.show()
    }

    /** Redeems an exchange code (/freevip/do_use); on success the user info is reloaded to take the new VIP. */
    fun exchangeVip2(activity: Activity, code: String, callback: (Boolean) -> Unit) {
        val req = ExchangeVipReq(code)
        CloudApiBuilder.build(req, true).exchangeVip(req)
            .subscribeOn(Schedulers.from(CloudExecutor.getExecutor()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (activity.isFinishing) return@subscribe
                ToastUtil.show(resp.common.msg)
                val success = resp.common.ret == 0
                if (success) UserBehavior.getInstance().reloadUserInfo()
                callback(success)
            }, { e ->
                LogUtils.warn("DravaViaUtil", "exchange vip failed: ${e.message}")
                ToastUtil.show(e.message)
                callback(false)
            })
    }
}
