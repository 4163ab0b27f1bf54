package com.cydafen.pdfscan.funclist.dravavia

import android.annotation.SuppressLint
import android.app.Activity
import app.cloud.api.CloudApiBuilder
import app.cloud.api.CloudRequests
import app.res2.ToastUtil
import com.cydafen.cloudinterface.bean.dravavia.ExchangeVipReq
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.dravavia.dialog.ReceiveFreeVip
import com.cydafen.pdfscan.funclist.dravavia.dialog.ReceiveVerifyVip
import com.cydafen.pdfscan.funclist.dravavia.invitehome.ActivityInviteFrd
import g.modules.common.kv.KeyValueStore
import io.reactivex.android.schedulers.AndroidSchedulers
import lib.common.FileUtil

/**
 * 邀请好友领会员(DravaVia): 新用户领取弹窗, 分享引导, 兑换码兑换会员
 */
object DravaViaUtil {
    private const val KEY_FREE_VIP_POPPED = "key_free_vip_popped"

    /** 主页第一次获得焦点: 邀请活动开启时, 对还没弹过的非会员弹一次"领取免费会员", 领取即填写好友的邀请码兑换 */
    fun try2Pop(activity: Activity) {
        if (!CloudCfgMgr.globalCfg.isInviteEnable || User.getInstance().isVip()) {
            return
        }
        val kv = KeyValueStore("scanner_free_vip")
        if (kv.getInt(KEY_FREE_VIP_POPPED, 0) == 1) {
            return
        }
        kv.putInt(KEY_FREE_VIP_POPPED, 1)

        val receive = ReceiveFreeVip(activity)
        receive.onReceive = {
            receive.dialog.dismiss()
            if (User.getInstance().isTourist()) {
                FileUtil.startLogin(activity, null, 1)
            } else {
                val verify = ReceiveVerifyVip(activity)
                verify.onVerify = { code ->
                    exchangeVip2(activity, code) { success ->
                        if (success) {
                            verify.dialog.dismiss()
                        }
                    }
                }
                verify.dialog.show()
            }
        }
        receive.dialog.show()
    }

    /** 引导分享: 去邀请好友(回调 true)或取消(回调 false) */
    fun guideShare(context: Activity, toNext: ((Boolean) -> Unit)?) {
        CommonDialog.TipBuilder(context)
            .setTitle(context.getString(R.string.invite_dialog_title, CloudCfgMgr.globalCfg.inviteMaxAwardStr))
            .addButton(R.string.invite_action_invite, ActionType.POSITIVE) { dialog ->
                dialog.dismiss()
                ActivityInviteFrd.start(context)
                toNext?.invoke(true)
            }
            .addButton(R.string.common_cancel, ActionType.NEGATIVE) { dialog ->
                dialog.dismiss()
                toNext?.invoke(false)
            }
            .build()
            .show()
    }

    /** 用兑换码兑换会员; 成功后重新拉取用户与会员信息. 结果(成功与否)交给 [callback] */
    @SuppressLint("CheckResult")
    fun exchangeVip2(activity: Activity, code: String, callback: ((Boolean) -> Unit)?) {
        val loading = DialogHelper.showLoadingDialog(activity, false, null)
        val req = ExchangeVipReq(code)
        CloudApiBuilder.build2(req, true).exchangeVip(req)
            .subscribeOn(CloudRequests.getScheduler2())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                loading.dismiss()
                val success = resp.common.ret == 0
                if (resp.common.msg.isNotEmpty()) {
                    ToastUtil.show(resp.common.msg)
                }
                if (success) {
                    UserBehavior.getInstance().reloadUserInfo()
                }
                callback?.invoke(success)
            }, { error ->
                loading.dismiss()
                ToastUtil.show(error.message ?: "")
                callback?.invoke(false)
            })
    }
}
