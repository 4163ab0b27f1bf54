/*
 * Abstract base for payment starters that turns a payment outcome into a toast, a "pay_result"
 * event and a click-tracking record. After a payment, updatePayState reloads user info about once
 * a second and counts the payment as successful the first time the user reports as VIP.
 * onPayFailed and onPayCancelled report their outcome at once. All three paths go through
 * showPayResult. The shared paid flag keeps success from being reported twice by one instance.
 */
package com.cydafen.pdfscan.funclist.vippay.pay

import app.analytics.CommonClickTracker
import app.res2.ToastUtil
import app.core.common.event.EventTracker
import app.core.cloud.user.callback.ActionListener
import app.util.ThreadUtils
import app.vippay.ui.pay.PayStarter
import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import com.cydafen.cloudinterface.bean.pay.response.ResponsePayOrderBean
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.pdfscan.R

abstract class PayBase : PayStarter {
    /**
     * Set to true only in updatePayState, on the first reload that finds the user is VIP. It stops
     * both the confirm toast and further success reports.
     */
    var paid = false
    var payFailedRetryGather = false
    /**
     * Default 1. showPayResult labels 1 as WeChat and any other value as Alipay, so subclasses
     * override this to change the label.
     */
    open fun getPayType() = 1

    //延迟刷新用户信息以确认会员状态，最多重试 maxTryCnt 次
    fun updatePayState(maxTryCnt : Int, param : PayReqParam, payOrder : ResponsePayOrderBean) {
        // Ends the recursion. For example, maxTryCnt = 3 gives at most three reloads, each about
        // 1s after the previous one.
        if (maxTryCnt <= 0) return
        // Shown on each round until the payment is confirmed.
        if (!paid) ToastUtil.show(R.string.pay_confirm_pay_result)
        ThreadUtils.runInBackgroundDelayed(1000) {
            UserBehavior.getInstance().reloadUserInfo(object : ActionListener {
                override fun onSuccess() {
                    if (User.getInstance().isVip() && !paid) {
                        paid = true
                        EventTracker.track("pay_result", true)
                        showPayResult(1, param)
                    }
                    // Polling continues after success until the count runs out. Later rounds skip
                    // reporting because paid is already true.
                    updatePayState(maxTryCnt - 1, param, payOrder)
                }
                override fun onFail(errcode : Int, errMsg : String?) {
                    updatePayState(maxTryCnt - 1, param, payOrder)
                }
            })
        }
    }

    fun onPayFailed(param : PayReqParam, payOrder : ResponsePayOrderBean) {
        ToastUtil.show(R.string.pay_failed_tips)
        EventTracker.track("pay_result", false)
        showPayResult(2, param)
    }

    fun onPayCancelled(param : PayReqParam, payOrder : ResponsePayOrderBean) {
        ToastUtil.show(R.string.pay_cancelled_tips)
        EventTracker.track("pay_result", false)
        showPayResult(3, param)
    }

    /**
     * Status 1 is success, 2 is failure and 3 is cancel. Any other value records nothing.
     */
    fun showPayResult(status : Int, param : PayReqParam) {
        //支付方式：1=微信，其他=支付宝
        val pay_type = if (getPayType() == 1) "微信" else "支付宝"
        when(status) {
            1-> { //成功
                CommonClickTracker.trackCommonClick("支付页面", "支付成功：$pay_type src: ${param.source}")
            }
            2 -> { //失败
                CommonClickTracker.trackCommonClick("支付页面", "支付失败：$pay_type src: ${param.source}")
            }
            3 -> { //取消
                CommonClickTracker.trackCommonClick("支付页面", "支付取消：$pay_type src: ${param.source}")
            }
        }
    }
}
