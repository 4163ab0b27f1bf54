/*
 * Entry point for a payment. It checks that the activity is still alive, asks tourist users to log
 * in when the cloud config demands it, and then hands off to the WeChat or Alipay starter chosen
 * by param.payType. The activity is passed on as a SoftReference.
 */
package com.cydafen.pdfscan.funclist.vippay.pay

import android.app.Activity
import app.file.FileUtil
import app.vippay.ui.pay.AliPay
import app.vippay.ui.pay.WxPay
import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import com.cydafen.cloudinterface.user.User
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import java.lang.ref.SoftReference

object PayCore {

    fun startPay(activity : SoftReference<Activity>, param : PayReqParam, payResultCb : ((isSuccess : Boolean) -> Unit)?) {
        val _act = activity.get()
        // Returns without calling payResultCb, so the caller gets no result in this case.
        if (_act == null || _act.isFinishing || _act.isDestroyed) return
        if (User.getInstance().isTourist()) {
            // If login is required and fails, no payment starts and payResultCb is never called.
            if (CloudCfgMgr.globalCfg.isPayNeedLogin()) {
                FileUtil.requireLogin(_act) { success ->
                    if (success) pay(activity, param, payResultCb)
                }
                return
            }
        }
        pay(activity, param, payResultCb)
    }

    fun pay(activity : SoftReference<Activity>, param : PayReqParam, payResultCb : ((isSuccess : Boolean) -> Unit)?) {
        // payType 1 selects WeChat and 2 selects Alipay. Any other value starts nothing and never
        // calls the callback.
        val payStarter = when (param.payType) {
            1 -> WxPay()
            2 -> AliPay()
            else -> null
        }
        payStarter?.startPay(activity, param, payResultCb)
    }
}
