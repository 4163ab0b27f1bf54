/*
 * On click, finishes the given collect activity, which closes that screen.
 */
package app.pdf.tab

import android.view.View
import com.cydafen.pdfscan.funclist.tabpdf.CollectActivity

class CollectCloseListener(private val activity: CollectActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
