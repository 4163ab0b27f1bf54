/*
 * Click handler that sends the back button through the activity's onBackPressed, keeping normal
 * back behavior.
 */
package g.a.a.a.b.invitehome

import android.view.View
import com.cydafen.pdfscan.funclist.dravavia.invitehome.ActivityInviteFrd

class InviteBackListener(
    private val frd: ActivityInviteFrd
) : View.OnClickListener {
    override fun onClick(v: View?) {
        frd.onBackPressed()
    }
}
