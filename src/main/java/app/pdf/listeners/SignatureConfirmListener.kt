/*
 * A click on the confirm button starts the activity's loadSignatureImage, where the work happens.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity

// 签名裁剪完成: 生成签名图
internal class SignatureConfirmListener(private val activity: PdfSignatureActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.loadSignatureImage()
    }
}
