/*
 * Opens the profile screen on click, using the context of the user info view rather than that of
 * the clicked view.
 */
package app.vippay.ui

import android.content.Intent
import android.view.View
import com.cydafen.pdfscan.funclist.profile.ProfileActivity
import com.cydafen.pdfscan.funclist.vippay.VipUserInfoView

class VipUserInfoClickListener(private val view: VipUserInfoView)  : View.OnClickListener {
    override fun onClick(v: View) {
        val context = view.context
        context.startActivity(Intent(context, ProfileActivity::class.java))
    }
}
