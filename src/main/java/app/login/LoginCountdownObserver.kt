/*
 * Formats each countdown value into the verification-code label through loginActCode; a null value
 * is passed to the format unchanged.
 */
package app.login

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.login.LoginActivity

class LoginCountdownObserver(val activity: LoginActivity) : Observer<Long?> {
    override fun onChanged(it: Long?) {
        LoginActivity.requireBinding(activity).tvGetVerificationCode.text = activity.getString(R.string.loginActCode, it)
    }
}
