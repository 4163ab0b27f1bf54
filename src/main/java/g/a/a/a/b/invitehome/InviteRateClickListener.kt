/*
 * Click handler that opens the rate rule dialog on the fragment's host activity.
 */
package g.a.a.a.b.invitehome

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cydafen.pdfscan.funclist.dravavia.invitehome.InviteFragment
import com.cydafen.pdfscan.funclist.rate.RateHelper

class InviteRateClickListener(
    private val fragment: InviteFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireActivity throws if the fragment is not attached to an activity.
        val activity: FragmentActivity = fragment.requireActivity()
        RateHelper.showRateRuleDialog(activity, null)
    }
}
