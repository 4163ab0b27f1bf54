/*
 * Handles a close click: it records an analytics event, opens the share guide dialog over the held
 * activity, and then tells the caller the outcome.
 */
package app.vip.dialog

import android.app.Activity
import android.view.View
import app.analytics.AdDialogTracker
import com.cydafen.pdfscan.funclist.vippermission.CommVipDialogHelper

class AdCloseClickListener(@JvmField val activity: Activity, @JvmField val dismissCallback: ((success: Boolean) -> Unit)?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        AdDialogTracker.trackAdClick("看广告免费试用弹窗关闭")

        CommVipDialogHelper.showShareGuideDlg(activity)
        // Always passes false; when the callback is null nothing is invoked.
        dismissCallback?.invoke(false)
    }
}
