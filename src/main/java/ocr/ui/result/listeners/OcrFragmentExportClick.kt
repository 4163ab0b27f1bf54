/*
 * Exports the fragment's getCopyText result as a single text file through MlkitCore. Empty text
 * shows the empty-content tip instead.
 */
package ocr.ui.result.listeners

import android.view.View
import app.res2.ToastUtil
import com.cydafen.mlkit.R.string as StringRes2
import com.cydafen.commonlib.BaseActivity
import com.cydafen.mlkit.core.MlkitCore
import com.cydafen.mlkit.ocr.resultpage.OcrResultFragment

class OcrFragmentExportClick(private val fragment: OcrResultFragment) :View.OnClickListener {
    override fun onClick(v: View?) {
        val copyText = fragment.getCopyText()
        if (copyText.isEmpty()) {
            ToastUtil.show(StringRes2.copy_content_empty_tip)
        } else {
            // requireActivity throws if the fragment is detached. The cast throws
            // ClassCastException if the host is not a BaseActivity.
            MlkitCore.exportSingleTxtForOcr(fragment.requireActivity() as BaseActivity, copyText)
        }
    }
}
