/*
 * On each animator frame, scrolls the page list vertically by ten times scrollStep pixels.
 */
package app.pdf.listeners

import android.animation.ValueAnimator
import com.cydafen.pdfscan.funclist.pdf.PdfInsertSignActivity

// PDF插入签名动画监听器
internal class PdfInsertSignScrollListener(
    private val activity: PdfInsertSignActivity,
    private val scrollStep: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(p0: ValueAnimator) {
        // For example, a step of -1 moves 10 pixels up per frame, and a step of 1 moves 10 pixels
        // down.
        activity.binding.pageList.scrollBy(0, scrollStep * 10)
    }
}
