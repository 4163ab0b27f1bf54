/*
 * Back first leaves selection mode if it is active. A false or null selectMode value closes the
 * activity.
 */
package ocr.ui.result.listeners

import android.view.View
import com.cydafen.mlkit.ocr.resultpage.OcrResultActivity

class OcrResultBackClick(private val activity: OcrResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.viewModel.selectMode.value == true) {
            activity.viewModel.exitSelectMode()
        } else {
            activity.finish()
        }
    }
}
