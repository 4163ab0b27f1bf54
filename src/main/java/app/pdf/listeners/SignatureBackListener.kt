/*
 * Any click on the signature crop page's back button finishes the activity.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity

// 签名裁剪页返回
internal class SignatureBackListener(private val activity: PdfSignatureActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
