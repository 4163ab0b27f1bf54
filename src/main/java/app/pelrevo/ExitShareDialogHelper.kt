/*
 * Decides what a back press does: either offer a share dialog, or apply a press-twice-to-exit
 * rule. The dialog appears only after at least three app starts, when the never-show value is not
 * 1 and more than seven days separate now from its last showing. Showing it records the time, logs
 * a show event and ends that press. Otherwise the first press shows a quit toast, and a second
 * press within two seconds finishes the activity.
 */
package app.pelrevo

import android.app.Activity
import app.analytics.CommonClickTracker
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.homedlgmgr.PelreVoMgrCompanionShowShareBackDlgClosure
import com.cydafen.pdfscan.funclist.homedlgmgr.PelreVoMgrCompanionShowShareBackDlgExitClosure
import com.cydafen.pdfscan.funclist.homedlgmgr.PelreVoMgrCompanionShowShareBackDlgNeverShowClosure
import app.res2.ToastUtil
import g.modules.common.kv.KeyValueStore
import app.util.AppInfo
import app.util.TimeUtil
import kotlin.math.abs

/**
- 描述 : 返回前分享
 */
class ExitShareDialogHelper {
    /**
     * Time of the last press that showed the quit toast; starting at 0 makes the first such press
     * always show the toast.
     */
    var lastBackPressTime: Long = 0
    fun handleBackPress(activity: Activity) {
        // Seven days is 604,800,000 ms; abs means a stored time more than seven days ahead of the
        // clock also counts as elapsed.
        val isOpenCountTrigger = AppInfo.totalStartTimes >= 3
        // 七日内不再提示
        val showShareToFriends =
            (isOpenCountTrigger
                    && KeyValueStore.instance.readInt("key_share_back_not_show", 0) != 1
                    && abs(
                KeyValueStore.instance.readLong("back_share_back_frd_last_time")
                        - TimeUtil.formatter.getCurrentTimeMillis()
            ) > 7 * 24 * 60 * 60 * 1000)

        if (showShareToFriends) {
            CommonDialog.TipBuilder(activity).apply {
                setTitleRes(R.string.share_back_title)
                setMessageRes(R.string.share_back_message)
                addButton(
                    R.string.share_back_frd_positive,
                    ActionType.POSITIVE,
                    PelreVoMgrCompanionShowShareBackDlgClosure(activity)
                )
                addButton(
                    R.string.share_back_frd_negative,
                    ActionType.NEGATIVE,
                    PelreVoMgrCompanionShowShareBackDlgExitClosure(activity)
                )
                addButton(
                    R.string.share_back_frd_neutral,
                    ActionType.NEUTRAL,
                    PelreVoMgrCompanionShowShareBackDlgNeverShowClosure(activity)
                )
            }.build().show()


            // The time is written as soon as the dialog is shown, so the seven-day window starts
            // at display regardless of which button is chosen.
            KeyValueStore.instance.writeLong(
                "back_share_back_frd_last_time",
                TimeUtil.formatter.getCurrentTimeMillis()
            )
            CommonClickTracker.trackCommonShow("引导退出前分享对话框")
        }
        // A press that showed the dialog neither shows the quit toast nor finishes the activity,
        // and leaves lastBackPressTime unchanged.
        if (showShareToFriends) {
            return
        }
        // E.g. presses at 10,000 ms and 11,500 ms are 1,500 ms apart, within 2,000, so the
        // activity finishes; a second press at 12,500 ms would instead reset the time and toast
        // again.
        if (TimeUtil.formatter.getCurrentTimeMillis() - lastBackPressTime > 2 * 1000) {
            lastBackPressTime = TimeUtil.formatter.getCurrentTimeMillis()
            ToastUtil.show(R.string.app_push_quit)
        } else {
            activity.finish()
        }
    }
}
