/*
 * Shows a loading dialog when the preview load state has ordinal 1. For any other state, including
 * null, it schedules a closure on the main thread 500 ms later and passes this observer to it.
 */
package app.pdf.listeners

import androidx.lifecycle.Observer
import app.util.ThreadUtils
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.PdfPreViewActivity
import com.cydafen.pdfscan.funclist.pdf.PdfPreViewActivitySubscribeDataChangeDismissLoadingClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPreviewVM

// PDF预览加载状态观察者监听器
internal class PdfPreviewLoadStateObserver<T>(val activity: PdfPreViewActivity) : Observer<T> {

	override fun onChanged(t: T) {
		// Matching on the ordinal ties this check to LoadState's declaration order, so reordering
		// the enum changes which state shows loading.
		when ((t as PdfPreviewVM.LoadState?)?.ordinal) {
			1 -> {
				activity.showLoading(activity.getString(R.string.loading))
			}
			else -> {
				ThreadUtils.runOnMainDelayed(500, PdfPreViewActivitySubscribeDataChangeDismissLoadingClosure(this))
			}
		}
	}
}
