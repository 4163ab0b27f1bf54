/*
 * Opens the insert-sign activity's signature dialog whenever the attached view is clicked.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PdfInsertSignActivity

// PDF插入签名点击Panel监听器
internal class PdfInsertSignClickListener(private val activity: PdfInsertSignActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showSignatureDialog()
    }
}
