/*
 * Shows a free-membership dialog that cannot be cancelled, built lazily on first access to dialog.
 * Its close icon and claim button forward to the onClose and onReceive callbacks set on the outer
 * ReceiveFreeVip instance. When built, the dialog inflates its layout and fills the description
 * with the maximum invite award from the cloud global config. Each show and each click is reported
 * to the click tracker under one panel name.
 */
package com.cydafen.pdfscan.funclist.dravavia.dialog

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import g.modules.common.kv.KeyValueStore
import app.analytics.CommonClickTracker
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.DialogReceiveFreeVipBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr

//领取免费会员
class ReceiveFreeVip(val activity: Activity) {

    init {
        KeyValueStore("scanner_free_vip")
    }

    val dialog by lazy { FreeVipDialog() }
    var onReceive: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    inner class FreeVipDialog : BaseReceiveDialog(activity) {
        init {
            // Back presses and outside taps are ignored, so the close icon is the only path in
            // this class that dismisses the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        override fun getBinding(): ViewBinding {
            val binding = DialogReceiveFreeVipBinding.inflate(layoutInflater).apply {
                // Index 0 selects the close branch in FreeVipClickListener and index 1 selects the
                // claim branch.
                iconImage.setOnClickListener(FreeVipClickListener(0))
                claimButton.setOnClickListener(FreeVipClickListener(1))
                val globalBean = CloudCfgMgr.globalCfg
                desc.text =
                    activity.getString(R.string.invite_dialog_title, globalBean.inviteMaxAwardStr)
            }
            return binding
        }

        inner class FreeVipClickListener(private val index: Int) : View.OnClickListener {
            override fun onClick(view: View) {
                when (index) {
                    0 -> {
                        // onClose runs before dismiss, so the callback still sees the dialog
                        // showing.
                        onClose?.invoke()
                        dismiss()
                        CommonClickTracker.trackCommonClick(PANEL_GET_FREE_VIP, "关闭")
                    }
                    1 -> {
                        // Claiming leaves the dialog open, so the onReceive handler must dismiss
                        // it if it should close.
                        onReceive?.invoke()
                        CommonClickTracker.trackCommonClick(PANEL_GET_FREE_VIP, "领取会员")
                    }
                }
            }
        }

        override fun show() {
            super.show()
            CommonClickTracker.trackCommonShow(PANEL_GET_FREE_VIP)
        }
    }

    companion object {
        private const val PANEL_GET_FREE_VIP = "领取免费会员弹窗"
    }
}
