/*
 * Opens the dialer prefilled with phoneNum through a tel: URI, started from the contact activity.
 */
package app.tabme.listener

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cydafen.pdfscan.funclist.tabme.ActivityContact

class PhoneCallClickListener(val contact: ActivityContact, val phoneNum: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // ACTION_DIAL only shows the number; the user still has to place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        contact.startActivity(
            intent
        )
    }
}
