/*
 * Starts auto scrolling once when a sticker reaches the top or bottom edge, and stops it on
 * release. The boundaryTouched flag prevents a restart while the sticker stays at the edge.
 */
package app.pdf.listeners

import com.cydafen.pdfscan.funclist.pdf.PdfInsertSignActivity
import com.cydafen.pdfscan.funclist.pdf.view.StickerView

//PDF插入贴纸状态监听器
internal class PdfInsertStickerStateListener(private val activity: PdfInsertSignActivity) : StickerView.OnStickerBoundaryTouchedListener {

	override fun onBoundaryTouched(top: Boolean) {
		if (activity.boundaryTouched) return
		// Touching the top edge gives direction -1, and the bottom edge gives 1.
		activity.autoScroll(if (top) -1 else 1)
		activity.boundaryTouched = true
	}

	override fun onBoundaryReleased() {
		activity.boundaryTouched = false
		activity.scrollAnimator?.cancel()
	}
}
