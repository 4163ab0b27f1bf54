/*
 * Copies the dialog's current text to the clipboard. On tab 0 that is the selected words;
 * otherwise it is the full result. Empty text shows only the empty-content tip.
 */
package ocr.ui.result.listeners

import android.view.View
import app.res2.ToastUtil
import app.util.ClipboardUtils
import com.cydafen.mlkit.R.string as StringRes2
class ResultCopyClick(private val dialog: CommonOcrResultDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val copyText = dialog.getSelectedText()
        if (copyText.isEmpty()) {
            ToastUtil.show(StringRes2.copy_content_empty_tip)
        } else {
            ClipboardUtils.copyText(copyText)
            ToastUtil.show(StringRes2.copy_to_clipboard_tip)
        }
    }
}
