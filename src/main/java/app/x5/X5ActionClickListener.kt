/*
 * Clicking the action view asks the held activity to share its file.
 */
package app.x5

import android.view.View
import com.cydafen.pdfscan.funclist.x5.X5OpenFileActivity

class X5ActionClickListener(private val activity: X5OpenFileActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.shareFile()
    }

}
