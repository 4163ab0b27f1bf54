package com.cydafen.pdfscan.funclist.vippermission

import android.app.Dialog
import android.content.Context
import com.cydafen.pdfscan.funclist.talrotor.convertpage.HumanVipDlgView

/** Conversion done by hand by the service staff (a VIP service), offered on the conversion page. */
object DocHumanConvert {

    /** Dialog offering the human conversion: the content confirms, the header icon closes, back cancels. */
    class HumanVipDlg(context: Context, listener: HumanVipDlgView.Listener) : Dialog(context) {
        init {
            val view = HumanVipDlgView(context, null, 0)
            setContentView(view)
            view.binding.contentLayout.setOnClickListener { listener.onConfirm() }
            view.binding.iconImage.setOnClickListener { listener.close() }
            setOnCancelListener { listener.onCancel() }
        }
    }
}
