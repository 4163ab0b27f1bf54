/*
 * On a successful signature save, passes a non-null bitmap to the static receiverCallback. It then
 * clears the callback and closes the activity along with its loading dialog.
 */
package app.pdf.listeners

import android.graphics.Bitmap
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity
import io.reactivex.functions.Consumer

// RxJava2 - 签名保存成功后的Consumer
class PdfSignatureSaveConsumer<T>(private val activity: PdfSignatureActivity) : Consumer<T> {

	override fun accept(result: T) {
		val resultPath = result as Bitmap?
		resultPath?.let { PdfSignatureActivity.receiverCallback?.invoke(it) }
		// The callback is cleared even when the bitmap is null, so it fires at most once.
		PdfSignatureActivity.receiverCallback = null
		activity.finish()
		activity.dismissLoading()
	}
}
