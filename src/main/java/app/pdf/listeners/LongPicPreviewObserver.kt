/*
 * Passes each new list value to LongPicPreviewActivity.showPages together with the activity.
 */
package app.pdf.listeners

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.pdf.LongPicPreviewActivity

// 长图预览列表观察者
internal class LongPicPreviewObserver<T>(private val activity: LongPicPreviewActivity) : Observer<T> {

	override fun onChanged(t: T) {
		// The value must be a non-null ArrayList, or the cast throws.
		var list = t as ArrayList<Any>
		LongPicPreviewActivity.showPages(activity, list)
	}
}
