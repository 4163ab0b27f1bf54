/*
 * Hides the fragment's result tip area when clicked; nothing here shows it again.
 */
package ocr.ui.result.listeners

import android.view.View
import com.cydafen.mlkit.ocr.resultpage.OcrResultFragment

class OcrFragmentTipCloseClick(private val fragment: OcrResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.resultTipRoot.visibility = View.GONE
    }
}
