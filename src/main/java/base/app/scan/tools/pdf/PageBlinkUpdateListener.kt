package base.app.scan.tools.pdf

import android.animation.ValueAnimator
import com.cydafen.pdfscan.funclist.pdf.PdfInsertSignActivity
import kotlin.math.abs

/** Makes the page a signature is about to land on blink: it fades to half and back once per animation cycle. */
class PageBlinkUpdateListener(private val activity: PdfInsertSignActivity, private val pageNo: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        val page = activity.binding.pageList.layoutManager?.findViewByPosition(pageNo) ?: return
        page.alpha = 0.5f + 0.5f * abs(1f - 2f * fraction)
    }
}
