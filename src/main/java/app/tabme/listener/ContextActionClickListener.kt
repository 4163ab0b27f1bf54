/*
 * Opens the support page through ContactUtils with the fragment's context, and records no tracking
 * event.
 */
package app.tabme.listener

import android.view.View
import app.agreement.ContactUtils
import com.cydafen.pdfscan.funclist.tabme.MeFragment

class ContextActionClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ContactUtils.openSupportPage(fragment.requireContext())
    }
}
