/*
 * Copies the fragment's getCopyText result to the clipboard and confirms with a toast. When that
 * text is empty it only shows the empty-content tip and does not touch the clipboard.
 */
package ocr.ui.result.listeners

import android.view.View
import app.res2.ToastUtil
import app.util.ClipboardUtils
import com.cydafen.mlkit.R.string as StringRes2
import com.cydafen.mlkit.ocr.resultpage.OcrResultFragment

class OcrFragmentCopyClick(private val fragment: OcrResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val copyText = fragment.getCopyText()
        if (copyText.isEmpty()) {
            ToastUtil.show(StringRes2.copy_content_empty_tip)
        } else {
            ClipboardUtils.copyText(copyText)
            ToastUtil.show(StringRes2.copy_to_clipboard_tip)
        }
    }
}
