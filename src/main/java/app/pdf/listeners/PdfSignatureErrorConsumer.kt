/*
 * On a signature save error, logs a fixed message, finishes the activity and dismisses its loading
 * dialog.
 */
package app.pdf.listeners

import app.log.LogUtils
import com.cydafen.pdfscan.funclist.pdf.PdfSignatureActivity
import io.reactivex.functions.Consumer

// RxJava2 - 签名错误Consumer
class PdfSignatureErrorConsumer<T>(private val activity: PdfSignatureActivity) : Consumer<T> {

	override fun accept(t: T) {
		// The value must be a Throwable, or the cast throws.
		val throwable = t as Throwable
		LogUtils.error("Signature", "saveClipArea2BmpAsync error")
		activity.finish()
		activity.dismissLoading()
	}
}
