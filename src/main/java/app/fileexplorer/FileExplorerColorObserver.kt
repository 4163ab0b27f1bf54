/*
 * Sets the explorer title text color from a boolean: true picks pdf_scan_color_ff191b1d and false
 * picks pdf_scan_select_title_color.
 */
package app.fileexplorer

import android.os.Build
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabfile.FileExplorerActivity

class FileExplorerColorObserver(private val activity: FileExplorerActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        val res = if (t) R.color.pdf_scan_color_ff191b1d else R.color.pdf_scan_select_title_color

        // getColor(int, Theme) exists only from API 23; older devices use the one-argument form,
        // and null applies no theme.
        val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.resources.getColor(res, null)
        } else {
            activity.resources.getColor(res)
        }
        activity.binding.titleText.setTextColor(color)
    }
}
