/*
 * Observes the invite result: dismisses the loading dialog, then shows a success toast on true and
 * an abort toast on false.
 */
package g.a.a.a.b.invitehome

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.dravavia.invitehome.InviteFragment
import app.res2.ToastUtil

class InviteResultObserver(
    private val fragment: InviteFragment
) : Observer<Boolean?> {
    override fun onChanged(ret: Boolean?) {
        fragment.loadingDialog.dismiss()
        // A null value throws here, after the dialog has already been dismissed.
        if(ret!!) {
            ToastUtil.show(R.string.invite_friend_ok)
        } else {
            ToastUtil.show(R.string.invite_friend_abort)
        }
    }
}
