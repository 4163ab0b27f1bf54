package app.core.feature.dev.egg

import android.text.Editable
import android.text.TextWatcher
import app.util.AppInfo
import com.cydafen.pdfscan.funclist.dev.ActivityEgg

/** The typed server address is kept as the custom server URL, which overrides the release/test choice. */
internal class ServerIpTextWatcher(private val activity: ActivityEgg) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        AppInfo.setCustomUrl(s?.toString()?.trim() ?: "")
        activity.updateServerViews()
    }
}
