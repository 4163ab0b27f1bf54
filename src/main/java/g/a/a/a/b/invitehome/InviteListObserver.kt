/*
 * Observes the invite home response. It always dismisses the loading dialog, shows a failure toast
 * on null, and otherwise refreshes the adapter.
 */
package g.a.a.a.b.invitehome

import androidx.lifecycle.Observer
import com.cydafen.cloudinterface.bean.dravavia.DravaViaHomeResponseBean
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.dravavia.invitehome.InviteFragment
import app.res2.ToastUtil

class InviteListObserver(
    private val fragment: InviteFragment
) : Observer<DravaViaHomeResponseBean?> {
    override fun onChanged(t: DravaViaHomeResponseBean?) {
        fragment.loadingDialog.dismiss()
        if (t == null) {
            ToastUtil.show(R.string.invite_get_friend_failed)
        } else {
            val adapter = fragment.adapter
            // The list comes from the view model, not from t; a non-null t only signals success.
            val friendList = fragment.viewModel.inviteFriends
            // The fragment's adapter must already be set, or this throws.
            adapter!!.friendList = friendList
            adapter.notifyDataSetChanged()
        }
    }
}
