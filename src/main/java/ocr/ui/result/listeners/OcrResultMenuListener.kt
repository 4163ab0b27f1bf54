/*
 * Handles the result activity's title-bar menu by position: 0 exports each result to its own file,
 * 1 exports all results as one file, and 2 requests a reward ad. Any other position does nothing.
 */
package ocr.ui.result.listeners

import app.util.TimeUtil
import com.cydafen.mlkit.R.string as StringRes2
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.mlkit.core.MlkitCore
import com.cydafen.mlkit.core.MlkitCoreExportMultiTxtClosure
import com.cydafen.mlkit.core.MlkitCoreExportMultiTxtForOcrClosure
import com.cydafen.mlkit.ocr.resultpage.OcrResultActivity

class OcrResultMenuListener(private val activity: OcrResultActivity) : TitleBar.OnItemClickListener {
    override fun onItemClick(position: Int) {
        when (position) {
            // Asks for a file-name prefix, prefilled with the current time. The closure receives
            // every result's text, or null if the list has no value, along with the OCR directory.
            0 -> {
                DialogHelper.showGeneralInputDialogById(
                    activity,
                    StringRes2.input_multi_filename_pre,
                    TimeUtil.formatNow("yyyyMMdd_hhmmss"),
                    block = MlkitCoreExportMultiTxtClosure(activity, activity.viewModel.dataList.value?.map { it.recognizeResultString }, DirsDefine.ocrDir, MlkitCoreExportMultiTxtForOcrClosure(activity))
                )
            }
            // The !! throws if the list value is null. The fold adds a newline after each text, so
            // ["a","b"] becomes "a\nb\n".
            1 -> {
                MlkitCore.exportSingleTxtForOcr(activity,
                    activity.viewModel.dataList.value!!.fold("") { a, e -> a + e.recognizeResultString + "\n" })
            }
            // If recordListener is null, the safe call skips the ad and nothing happens.
            2 -> {
                MlkitCore.recordListener?.loadRewardAd(
                    activity,
                    activity.getString(StringRes2.ocr_export_file_record),
                    DirsDefine.ocrDir
                )
            }
        }
    }
}
