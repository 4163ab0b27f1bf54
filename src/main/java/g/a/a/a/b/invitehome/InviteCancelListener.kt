/*
 * Cancel handler for the invite loading dialog. Once cancelled, the dialog is made non-cancelable
 * by back press or outside touch, and an invite-aborted toast is shown.
 */
package g.a.a.a.b.invitehome

import android.content.DialogInterface
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.dravavia.invitehome.InviteFragment
import app.res2.ToastUtil

class InviteCancelListener(
    private val fragment: InviteFragment
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        fragment.loadingDialog.setCancelable(false)
        fragment.loadingDialog.setCanceledOnTouchOutside(false)
        ToastUtil.show(R.string.invite_friend_abort)
    }
}
