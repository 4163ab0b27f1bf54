/*
 * Toggles all words in the dialog's adapter on or off.
 */
package ocr.ui.result.listeners

import android.view.View
import com.cydafen.mlkit.R.string as StringRes2
class ResultSelectAllClick(private val dialog: CommonOcrResultDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        if (dialog.getAdapter().allSelected) {
            dialog.getAdapter().deselectAll()
        } else {
            dialog.getAdapter().selectAll()
        }

        // The label is read after the toggle: it offers cancel when everything is now selected and
        // select-all otherwise.
        dialog.binding.selectAll.setText(
            if (dialog.getAdapter().allSelected) {
                StringRes2.tabfile_cancel_select_all
            } else {
                StringRes2.tabfile_select_all
            }
        )
    }
}
