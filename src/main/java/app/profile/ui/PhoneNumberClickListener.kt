/*
 * On click, takes the text of the dialog's phone field, trims surrounding whitespace and hands it
 * to ProfileActivity.getVerificationCode. An empty field is passed on as an empty string.
 */
package app.profile.ui

import android.view.View
import com.cydafen.pdfscan.databinding.ProfileDialogControlPhoneNumBinding
import com.cydafen.pdfscan.funclist.profile.ProfileActivity

class PhoneNumberClickListener(val activity: ProfileActivity,
    val binding: ProfileDialogControlPhoneNumBinding): View.OnClickListener {

    override fun onClick(v: View?) {
        val telNumText =
            binding.etPhone.editableText.toString()
        ProfileActivity.getVerificationCode(activity, telNumText.trim())
    }
}
