/*
 * Drives a TextView from login status updates. NORMAL enables it, sets the login_btn_text label
 * and the main colour. Any other status, null included, disables it and greys it out but leaves
 * its current text in place.
 */
package app.profile.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel
import com.cydafen.pdfscan.funclist.profile.ProfileActivity

class LoginStatusObserver(val activity: ProfileActivity,
    val textView: TextView
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast accepts null, but a value of any other type throws ClassCastException here.
        val status = t as LoginViewModel.LoginStatus?
        if (status == LoginViewModel.LoginStatus.NORMAL) {
            textView.isEnabled = true
            textView.text = activity.getString(R.string.login_btn_text)
            textView.setTextColor(activity.resources.getColor(R.color.color_main))
        } else {
            textView.isEnabled = false
            textView.setTextColor(activity.resources.getColor(R.color.color_gray_2))
        }
    }
}
