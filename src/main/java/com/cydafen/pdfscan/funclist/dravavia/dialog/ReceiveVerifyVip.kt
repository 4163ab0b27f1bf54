/*
 * Shows a membership verification dialog that cannot be cancelled, built lazily on first access to
 * dialog. Its close icon calls onClose and then dismisses. Its confirm button passes verifyCode as
 * a String to onVerify and leaves the dialog open. The dialog is centred and spans the full width
 * less side margins. Its show and both clicks are reported to the click tracker under one panel
 * name.
 */
package com.cydafen.pdfscan.funclist.dravavia.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.analytics.CommonClickTracker
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.databinding.DialogReceiveVerifyVipBinding

//验证会员
class ReceiveVerifyVip(val activity: Activity) {

    val dialog by lazy { VerifyVipDialog() }
    var onVerify: ((code: String) -> Unit)? = null
    var onClose: (() -> Unit)? = null

    /**
     * Must be assigned before the confirm button is tapped, because reading a lateinit property
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var verifyCode: CharSequence

    inner class VerifyVipDialog : BaseReceiveDialog(activity) {
        init {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        override fun getBinding(): ViewBinding {
            val binding = DialogReceiveVerifyVipBinding.inflate(layoutInflater).apply {
                closeImage.setOnClickListener(VerifyVipClickListener(0))
                confirmButton.setOnClickListener(VerifyVipClickListener(1))
            }
            return binding
        }

        override fun createLayoutParams(): ViewGroup.LayoutParams? {
            // The width is MATCH_PARENT less 35dp on each side, so the dialog spans the screen
            // width minus 70dp, with content height and CENTER gravity.
            return FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtil.dpToPx(35f)
                marginEnd = DensityUtil.dpToPx(35f)
                gravity = Gravity.CENTER
            }
        }

        inner class VerifyVipClickListener(private val index: Int) : View.OnClickListener {
            override fun onClick(view: View) {
                // Index 0 is the close icon and index 1 is the confirm button, matching the
                // listeners created in getBinding.
                when (index) {
                    0 -> {
                        onClose?.invoke()
                        dismiss()
                        CommonClickTracker.trackCommonClick(PANEL_GET_VIP, "关闭")
                    }
                    1 -> {
                        // verifyCode is converted with toString because onVerify takes a String
                        // while the field holds a CharSequence.
                        onVerify?.invoke(verifyCode.toString())
                        CommonClickTracker.trackCommonClick(PANEL_GET_VIP, "立即领取")
                    }
                }
            }
        }

        override fun show() {
            super.show()
            CommonClickTracker.trackCommonShow(PANEL_GET_VIP)
        }
    }

    companion object {
        private const val PANEL_GET_VIP = "领取会员弹窗"
    }
}
