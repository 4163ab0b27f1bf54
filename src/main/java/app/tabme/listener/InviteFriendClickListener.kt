/*
 * Starts the invite-friend screen with the fragment's context; this listener records no tracking
 * event.
 */
package app.tabme.listener

import android.view.View
import com.cydafen.pdfscan.funclist.dravavia.invitehome.ActivityInviteFrd
import com.cydafen.pdfscan.funclist.tabme.MeFragment

class InviteFriendClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityInviteFrd.start(fragment.requireContext())
    }

}
