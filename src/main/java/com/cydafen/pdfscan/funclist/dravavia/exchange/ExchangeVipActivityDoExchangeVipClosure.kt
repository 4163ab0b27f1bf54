/*
 * Handles the Boolean result of a membership exchange for ExchangeVipActivity: it tracks success
 * or failure under the activity's panel name and hides the soft keyboard only on success.
 */
package com.cydafen.pdfscan.funclist.dravavia.exchange

import app.analytics.CommonClickTracker
import com.cydafen.commonlib.util.SoftKeyboardUtil

class ExchangeVipActivityDoExchangeVipClosure(val activity: ExchangeVipActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            CommonClickTracker.trackCommonClick(ExchangeVipActivity.PANEL_EXCHANGE_VIP, "兑换成功")

            // Reads the activity's lateinit binding, so a successful result must arrive after the
            // activity's onCreate.
            SoftKeyboardUtil.hideSoftInput(activity.viewBinding.editTextSearch)
        } else {
            CommonClickTracker.trackCommonClick(ExchangeVipActivity.PANEL_EXCHANGE_VIP, "兑换失败")
        }
    }
}
