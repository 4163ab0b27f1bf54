/*
 * A back click first closes the sign panel if it is shown; the activity finishes only when nothing
 * was dismissed.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PdfInsertSignActivity

// PDF插入签名返回点击监听器
internal class PdfInsertSignBackListener(private val activity: PdfInsertSignActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!activity.dismissSignPanelIfShown()) {
            activity.finish()
        }
    }
}
