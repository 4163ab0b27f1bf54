/*
 * Handles the name chosen for a single Excel export. It copies one result into parentFolder with
 * ExcelOcrManager.copyResultFile, in the background. On the main thread it hides the loading
 * dialog and reports the outcome to finish.
 */
package com.cydafen.mlkit.core

import android.app.Activity
import app.util.ThreadUtils
import com.cydafen.mlkit.R
import app.ocr.baidu.ExcelOcrManager
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.mlkit.core.bean.ExcelOcrResult

class MlkitCoreExportSingleExcelClosure(
        private val activity: Activity,
        private val parentFolder: String,
        private val excelOcrResult: ExcelOcrResult,
        private val finish: ((Boolean) -> Unit)?
) : ((String?) -> Unit) {
    override fun invoke(fileName: String?) {
        // A null or empty name aborts before any dialog or copy.
        if (fileName.isNullOrEmpty()) {
            return
        }
        val dialog = DialogHelper.showLoadingDialog(activity, false, R.string.common_export_file)
        dialog.show()
        ThreadUtils.runInBackground {
            // An exception counts as failure, so finish always gets a flag instead of an error.
            val suc = try {
                ExcelOcrManager.copyResultFile(parentFolder, fileName, excelOcrResult)
            } catch (ex: Exception) {
                false
            }
            ThreadUtils.runOnMainThread {
                dialog.hide()
                // The caller's callback decides what to show for success or failure.
                finish?.invoke(suc)
            }
        }
    }
}
