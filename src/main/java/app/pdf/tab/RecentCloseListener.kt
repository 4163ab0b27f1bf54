/*
 * On click, finishes the given recent activity, which closes that screen.
 */
package app.pdf.tab

import android.view.View
import com.cydafen.pdfscan.funclist.tabpdf.RecentActivity

class RecentCloseListener(private val activity: RecentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
