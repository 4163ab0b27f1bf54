/*
 * Each click turns the crop shape 90 degrees further, wrapping at 360, then rebuilds the view's
 * matrix and redraws.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity

// 签名裁剪页的旋转按钮: 裁剪图顺时针转 90 度
internal class SignatureClearListener(private val activity: PdfSignatureActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val cutView = activity.vBinding.signView.clipCanvasView
        // E.g. 270 becomes 0.
        cutView.shape.rotation = (cutView.shape.rotation + 90) % 360
        cutView.updateMatrix(cutView.width, cutView.height)
        cutView.invalidate()
    }
}
