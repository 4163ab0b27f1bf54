/*
 * A frame layout that inflates its view-binding layout without a parent and then adds that root as
 * its child. The nested Listener declares confirm, close and cancel callbacks for users of the
 * view.
 */
package com.cydafen.pdfscan.funclist.talrotor.convertpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cydafen.pdfscan.databinding.TalroTorHumanDlgViewBinding

class HumanVipDlgView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: TalroTorHumanDlgViewBinding = TalroTorHumanDlgViewBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        addView(binding.root)
    }

    interface Listener {
        fun onConfirm()
        fun close()
        fun onCancel()
    }
}
