/*
 * Turns each integer conversion state into UI. The values 4, -2, -3, -4 and -5 close the page,
 * with a failure toast except for -5. The value 405 opens a timeout dialog, -1 opens the VIP
 * dialog, and any other value is read as a progress percentage. From 100 up, the code marks
 * progress full, stops the ring and plays an 800 ms fade-and-shrink animation whose listener hands
 * over to convertedHandle. The observer writes the activity's state, progress and
 * convertingAnimator fields directly, so the activity's binding must exist before the first value
 * arrives.
 */
package app.convert.result

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.lifecycle.Observer
import com.cydafen.commonlib.R.string as ResourceIds
import app.res2.ToastUtil
import app.core.lib.util.ResHelper
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.DialogHelperShowGeneralConfirmDlgClosure2
import com.cydafen.commonlib.ui.dialog.DialogHelperShowGeneralConfirmDlgClosure
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.talrotor.convertpage.ConvertPageActivity
import com.cydafen.pdfscan.funclist.talrotor.convertpage.TimeOutTipDlgCallback
import com.cydafen.pdfscan.funclist.talrotor.convertpage.VipDlgCallback
import com.cydafen.pdfscan.funclist.talrotor.view.VipDlgContentView
import com.cydafen.pdfscan.funclist.vippermission.CommVipDialogHelper

/**
 * 文档转换中动画状态监听
 */
class ConvertStateObserver<T>(private val activity: ConvertPageActivity) : Observer<Int> {
    override fun onChanged(state: Int) {
        // Any value without its own branch reaches else, where values below 20 match no case; for
        // example, -6 changes nothing.
        when (state) {
            -4 -> {
                // Each closing path writes state 2 before finish, while state 1 is written only on
                // completion.
                this.activity.state = 2
                ToastUtil.showToast(this.activity.getString(R.string.doc_convert_fail))
                this.activity.finish()
            }
            -5 -> {
                this.activity.state = 2
                this.activity.finish()
            }
            -3, -2, 4 -> {
                ToastUtil.showToast(this.activity.getString(R.string.doc_convert_fail))
                this.activity.state = 2
                this.activity.finish()
            }
            // ResultRecordListener posts 405 instead of 4 for a status-4 record with errorCode
            // 405; here the page stays open and a dialog is shown.
            405 -> {
                this.activity.state = 2
                val message = ResHelper.getText(R.string.convert_timeout_message)
                val titleRes: Int? = R.string.convert_timeout_title
                val confirmRes: Int? = R.string.convert_timeout_wait
                val cancelRes: Int? = R.string.convert_timeout_later
                // One callback instance serves both buttons, wrapped in two different closure
                // types for the positive and negative actions.
                val callback = TimeOutTipDlgCallback(this.activity)
                val builder = CommonDialog.MessageBuilder(this.activity)
                builder.setTitle(titleRes ?: ResourceIds.common_tip)
                builder.setMessage(message)
                builder.addButton(
                    confirmRes ?: ResourceIds.confirm,
                    ActionType.POSITIVE,
                    DialogHelperShowGeneralConfirmDlgClosure(callback)
                )
                if (cancelRes != null) {
                    builder.addButton(cancelRes, ActionType.NEGATIVE, DialogHelperShowGeneralConfirmDlgClosure2(callback))
                }
                // The dialog is not cancelable, so the user can leave it only through one of its
                // two buttons.
                builder.cancelable = false
                builder.build().show()
            }
            -1 -> {
                // 转换vip错误码
                this.activity.progress = -1
                // Progress stays at -1 while the VIP dialog is up, and VipDlgCallback is handed
                // the activity.
                val leadText = this.activity.getString(R.string.vip_lead_text2)
                val subText = this.activity.getString(R.string.convert_vip_sub_text)
                val text1 = this.activity.getString(R.string.doc_convert_text1)
                val text2 = this.activity.getString(R.string.doc_convert_text2)
                val text3 = this.activity.getString(R.string.doc_convert_text3)
                val text4 = this.activity.getString(R.string.doc_convert_text4)
                CommVipDialogHelper.showVipDialog(
                    this.activity,
                    VipDlgContentView.DialogData(
                        leadText, subText, null, "convert",
                        text1, text2, text3, text4, false, false
                    ),
                    null,
                    VipDlgCallback(this.activity)
                )
            }
            else -> {
                val value = state!!
                when {
                    // Anything of 100 or more counts as done; for example, 120 stores progress as
                    // 100.
                    value >= 100 -> {
                        this.activity.binding.txtConvertState.text = this.activity.getString(R.string.convert_state_done)
                        this.activity.progress = 100
                        this.activity.binding.convertingView.setProgress(this.activity.progress, false)
                        val circleProgress = this.activity.binding.convertingView
                        // Clearing isRunning and invalidating redraws the ring in its stopped
                        // state before the fade begins.
                        circleProgress.isRunning = false
                        circleProgress.invalidate()
                        // 动画
                        val translateAnim = ObjectAnimator.ofFloat(this.activity.binding.layoutConverting, "translationY", 0f, -100f)
                        val fadeAnim = ObjectAnimator.ofFloat(this.activity.binding.layoutConverting, "alpha", 1f, 0f)
                        val progressFadeAnim = ObjectAnimator.ofFloat(this.activity.binding.convertingView, "alpha", 1f, 0f)
                        val scaleXAnim = ObjectAnimator.ofFloat(this.activity.binding.convertingView, "scaleX", 1f, 0.5f)
                        val scaleYAnim = ObjectAnimator.ofFloat(this.activity.binding.convertingView, "scaleY", 1f, 0.5f)
                        // Each value of 100 or more builds and starts a fresh set, so a repeated
                        // 100 starts another animation with its own listener.
                        this.activity.convertingAnimator = AnimatorSet()
                        // All five run together: the layout rises 100 px and fades while the ring
                        // fades and shrinks to half size.
                        this.activity.convertingAnimator?.playTogether(translateAnim, fadeAnim, progressFadeAnim, scaleXAnim, scaleYAnim)
                        this.activity.convertingAnimator?.duration = 800
                        this.activity.convertingAnimator?.addListener(
                            ConvertAnimationListener(activity)
                        )
                        this.activity.convertingAnimator?.start()

                        // Set right after start, before the 800 ms animation ends and
                        // convertedHandle runs.
                        this.activity.state = 1
                    }
                    // Values 90 to 99 set progress on the view directly, bypassing updateProgress.
                    value >= 90 -> {
                        this.activity.binding.txtConvertState.text = this.activity.getString(R.string.convert_state_downloading)
                        this.activity.progress = value
                        this.activity.binding.convertingView.setProgress(this.activity.progress, false)
                    }
                    // Values 30 to 89 go through the activity's updateProgress.
                    value >= 30 -> {
                        this.activity.binding.txtConvertState.text = this.activity.getString(R.string.convert_state_converting)
                        this.activity.updateProgress(value)
                    }
                    // In 20 to 29 only exactly 20 updates progress; 21 to 29 change nothing.
                    value >= 20 -> {
                        if (value == 20) {
                            this.activity.updateProgress(value)
                        }
                    }
                }
            }
        }

    }
}
