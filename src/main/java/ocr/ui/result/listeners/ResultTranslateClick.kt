/*
 * Opens translation for the dialog's result as a one-element list starting at index 0.
 */
package ocr.ui.result.listeners

import android.view.View
import com.cydafen.mlkit.core.bean.OcrResult
import com.cydafen.mlkit.translate.TranslateActivity

class ResultTranslateClick(private val dialog: CommonOcrResultDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When ocrResult is null the let block is skipped and the click does nothing.
        dialog.ocrResult?.let { TranslateActivity.start(dialog.activity, arrayListOf(it), 0) }
    }
}
