/*
 * Writes each emitted value into the TextView through the profile_remaining_days format string.
 * The value must be a Long or null, because any other type makes the cast throw.
 */
package app.profile.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.profile.ProfileActivity

class RemainingDaysObserver(val activity: ProfileActivity,
    val textView: TextView
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        textView.text = activity.resources.getString(R.string.profile_remaining_days, t as Long?)
    }
}
