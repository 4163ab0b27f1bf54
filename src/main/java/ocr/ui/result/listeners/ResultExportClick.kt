/*
 * Exports the dialog's getSelectedText result as one text file through MlkitCore. Empty text, such
 * as no words selected on tab 0, shows the tip instead.
 */
package ocr.ui.result.listeners

import android.view.View
import app.res2.ToastUtil
import com.cydafen.mlkit.R.string as StringRes2
import com.cydafen.mlkit.core.MlkitCore

class ResultExportClick(private val dialog: CommonOcrResultDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        val copyText = dialog.getSelectedText()
        if (copyText.isEmpty()) {
            ToastUtil.show(StringRes2.copy_content_empty_tip)
        } else {
            MlkitCore.exportSingleTxtForOcr(dialog.activity, copyText)
        }
    }
}
