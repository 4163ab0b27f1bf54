/*
 * Builds and owns the free-VIP received dialog for an activity. The inner dialog exposes its
 * controller so click listeners can call the onConfirm and onDismiss hooks set by callers. The
 * dialog text combines the reward days with the invite cap from the global cloud config.
 */
package g.a.a.a.b.receivevip

import android.app.Activity
import androidx.viewbinding.ViewBinding
import app.analytics.CommonClickTracker
import com.cydafen.cloudinterface.bean.commoncfg.GlobalBean
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.DialogReceivedFreeVipBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.dravavia.dialog.BaseReceiveDialog

class ReceiveVipController(
    val activity: Activity,
    val rewardDays: Int
) {
    /**
     * Created together with the controller, because the inner dialog class needs the outer
     * instance.
     */
    val dialog: ReceiveVipDialog = ReceiveVipDialog()

    var onConfirm: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    inner class ReceiveVipDialog : BaseReceiveDialog(activity) {
        val controller: ReceiveVipController
            get() = this@ReceiveVipController

        init {
            // Back press and outside touch do not close the dialog, leaving the two buttons as its
            // way out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        override fun getBinding(): ViewBinding {
            val binding = DialogReceivedFreeVipBinding.inflate(layoutInflater)
            // Icon clicks use action 0 (close); the action button uses action 1 (confirm).
            binding.iconImage.setOnClickListener(ReceiveVipClickListener(0, this))
            binding.actionButton.setOnClickListener(ReceiveVipClickListener(1, this))
            val globalCfg: GlobalBean = CloudCfgMgr.globalCfg
            // The string's two format arguments are rewardDays and then inviteMaxCnt, read from
            // CloudCfgMgr.globalCfg each time the view is built.
            binding.desc.text = activity.getString(
                R.string.invite_bought_vip_success,
                rewardDays, globalCfg.inviteMaxCnt
            )
            return binding
        }

        override fun show() {
            super.show()
            // The show event is tracked after super.show(), so it is logged only once the dialog
            // is displayed.
            CommonClickTracker.trackCommonShow("领取免费会员成功弹窗")
        }
    }

}
