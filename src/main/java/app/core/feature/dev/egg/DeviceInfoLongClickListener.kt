/*
 * Long-pressing a text view copies its text to the clipboard and confirms with a toast.
 */
package app.core.feature.dev.egg

import android.view.View
import android.widget.TextView
import app.res2.ToastUtil
import app.util.ClipboardUtils
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.dev.ActivityEgg

/** Long press on the device info copies it to the clipboard. */
internal class DeviceInfoLongClickListener(private val activity: ActivityEgg) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // A view that is not a TextView returns false, which leaves the long click unconsumed.
        val text = (v as? TextView)?.text ?: return false
        ClipboardUtils.copyText(text)
        ToastUtil.showToast(R.string.copy_user_info_code)
        // Returning true marks the long click as consumed.
        return true
    }
}
