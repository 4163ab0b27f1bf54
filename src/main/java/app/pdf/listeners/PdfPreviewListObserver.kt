/*
 * Replaces the preview adapter's page paths with the observed list, dropping null entries, then
 * refreshes the whole list.
 */
package app.pdf.listeners

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.pdf.PdfPreViewActivity

// PDF预览URL列表观察者监听器
internal class PdfPreviewListObserver<T>(private val activity: PdfPreViewActivity) : Observer<T> {

	override fun onChanged(t: T) {
		// The value must be a List, or the cast throws.
		val paths = (t as List<String?>).filterNotNull()
		activity.adapter.pagePaths = paths
		activity.adapter.notifyDataSetChanged()
	}
}
