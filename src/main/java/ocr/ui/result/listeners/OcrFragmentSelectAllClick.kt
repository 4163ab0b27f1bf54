package ocr.ui.result.listeners

import android.view.View
import com.cydafen.mlkit.ocr.resultpage.OcrResultFragment

class OcrFragmentSelectAllClick(private val fragment: OcrResultFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.getSplitWordsAdapter().allSelected) {
            fragment.getSplitWordsAdapter().deselectAll()
        } else {
            fragment.getSplitWordsAdapter().selectAll()
        }
        fragment.updateSelectAllText()
    }
}
