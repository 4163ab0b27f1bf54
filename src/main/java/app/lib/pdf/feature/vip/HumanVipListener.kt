package app.lib.pdf.feature.vip

import android.app.Dialog
import app.vippay.ui.VipPayLauncher
import com.cydafen.pdfscan.funclist.talrotor.convertpage.ConvertPageActivity
import com.cydafen.pdfscan.funclist.talrotor.convertpage.HumanVipDlgView
import kotlin.jvm.internal.Ref

/** The human-conversion dialog of the conversion page: confirming leads to the VIP page, the others close it. */
class HumanVipListener(
    private val dlg: Ref.ObjectRef<Dialog?>,
    private val activity: ConvertPageActivity
) : HumanVipDlgView.Listener {
    override fun onConfirm() {
        dlg.element?.dismiss()
        VipPayLauncher.launch(activity, "human_convert")
    }

    override fun close() {
        dlg.element?.dismiss()
    }

    override fun onCancel() {
        dlg.element?.dismiss()
    }
}
