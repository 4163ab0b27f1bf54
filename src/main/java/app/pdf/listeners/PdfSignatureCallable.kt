/*
 * Reads the crop view's shape and the activity's signature bitmap only when called, so both must
 * be ready by then; a null signatureBitmap throws, and the error goes to whatever runs the
 * Callable.
 */
package app.pdf.listeners

import android.graphics.Bitmap
import app.image.edit.ImageEnhancer
import app.util.BitmapLoader
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity
import com.cydafen.scan.core.Scanner
import java.util.concurrent.Callable

// RxJava2 - 按裁剪框截出签名图(透视校正后按裁剪框的角度旋转), 纸面透明(Scanner.createPDFSignImage, 原色原粗细)
class PdfSignatureCallable(private val activity: PdfSignatureActivity) : Callable<Bitmap> {

    override fun call(): Bitmap {
        val shape = activity.vBinding.signView.clipCanvasView.shape
        val cut = ImageEnhancer.perspectiveCorrect(activity.signatureBitmap!!, shape)
        return Scanner.createPDFSignImage(BitmapLoader.rotate(cut, shape.rotation, cut.width / 2f, cut.height / 2f), 0, 0)
    }
}
