/*
 * Handles the two buttons of the free-VIP received dialog. Action 0 runs the controller's
 * onDismiss hook, and action 1 runs onConfirm. Both track the click and dismiss the dialog.
 */
package g.a.a.a.b.receivevip

import android.view.View
import app.analytics.CommonClickTracker

/**
 * action 为 0 时是关闭按钮，为 1 时是领取按钮
 */
class ReceiveVipClickListener(
    private val action: Int,
    private val dialog: ReceiveVipController.ReceiveVipDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Hooks are read at click time, so they may be set any time before the click; they
                // run before dismiss.
                dialog.controller.onDismiss?.invoke()
                CommonClickTracker.trackCommonClick("领取免费会员成功弹窗", "关闭")
                dialog.dismiss()
            }
            1 -> {
                dialog.controller.onConfirm?.invoke()
                dialog.dismiss()
                // For confirm, tracking happens after dismiss; the close branch tracks before it.
                CommonClickTracker.trackCommonClick("领取免费会员成功弹窗", "领取免费VIP")
            }
            else -> throw NullPointerException()
        }
    }
}
