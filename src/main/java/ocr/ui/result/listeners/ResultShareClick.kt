/*
 * Shares the dialog's tab-dependent text through the system share flow with the dialog's activity.
 * Empty text shows the empty-content tip instead.
 */
package ocr.ui.result.listeners

import android.view.View
import app.res2.ToastUtil
import app.core.common.util.ShareUtils
import com.cydafen.mlkit.R.string as StringRes2
class ResultShareClick(private val dialog: CommonOcrResultDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val copyText = dialog.getSelectedText()
        if (copyText.isEmpty()) {
            ToastUtil.show(StringRes2.copy_content_empty_tip)
        } else {
            ShareUtils.shareText(dialog.activity, copyText)
        }
    }
}
