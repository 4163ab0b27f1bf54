/*
 * Dialog action for the five-star rating prompt. It opens the rate rule dialog and logs a click
 * that carries the device brand and model. It does not dismiss the prompt.
 */
package com.cydafen.pdfscan.funclist.homedlgmgr

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatDialog
import com.cydafen.pdfscan.funclist.rate.RateHelper
import app.analytics.CommonClickTracker

internal class PelreVoMgrCompanionShowGuideStar5DlgClosure(private val activity: Activity) :
        (AppCompatDialog) -> Unit {
    override fun invoke(dialog: AppCompatDialog) {
        RateHelper.showRateRuleDialog(activity, null)
        CommonClickTracker.trackCommonClick("引导评分对话框",
                "五星好评DEVICE: 厂商：${Build.BRAND} 型号：${Build.MODEL}")
    }
}
