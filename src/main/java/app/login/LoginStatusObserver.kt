/*
 * Toggles the verification-code button from the login status. NORMAL enables it and restores the
 * send_code text and the main color. Any other status, null included, disables it and sets the
 * item_black3 color.
 */
package app.login

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.login.LoginActivity
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel

class LoginStatusObserver(val activity: LoginActivity) : Observer<LoginViewModel.LoginStatus?> {
    override fun onChanged(loginStatus: LoginViewModel.LoginStatus?) {
        if(loginStatus == LoginViewModel.LoginStatus.NORMAL){
            LoginActivity.requireBinding(activity).tvGetVerificationCode.isEnabled = true
            LoginActivity.requireBinding(activity).tvGetVerificationCode.text = activity.getString(R.string.send_code)
            LoginActivity.requireBinding(activity).tvGetVerificationCode.setTextColor(
                activity.getResources().getColor(R.color.lib_picture_main_color))
        }else{
            LoginActivity.requireBinding(activity).tvGetVerificationCode.isEnabled = false
            LoginActivity.requireBinding(activity).tvGetVerificationCode.setTextColor(
                activity.getResources().getColor(R.color.item_black3))
        }
    }
}
