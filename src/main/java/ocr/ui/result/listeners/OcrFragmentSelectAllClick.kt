/*
 * Toggles the fragment's adapter between all words selected and none selected.
 */
package ocr.ui.result.listeners

import android.view.View
import com.cydafen.mlkit.ocr.resultpage.OcrResultFragment

class OcrFragmentSelectAllClick(private val fragment: OcrResultFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.splitWordsAdapter.allSelected) {
            fragment.splitWordsAdapter.deselectAll()
        } else {
            fragment.splitWordsAdapter.selectAll()
        }
        // The label is refreshed after the toggle so that it matches the new selection state.
        fragment.updateSelectAllText()
    }
}
