/*
 * Handles the file-name prefix chosen for a batch Excel export. In the background it copies each
 * result with ExcelOcrManager.copyResultFile into parentFolder. On the main thread it then hides
 * the loading dialog and runs finish, or shows a failure toast.
 */
package com.cydafen.mlkit.core

import android.app.Activity
import app.res2.ToastUtil
import app.util.ThreadUtils
import com.cydafen.mlkit.R
import app.ocr.baidu.ExcelOcrManager
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.mlkit.core.bean.ExcelOcrResult

class MlkitCoreExportMultiExcelClosure(
        private val activity: Activity,
        private val dataList: List<ExcelOcrResult>,
        private val parentFolder: String,
        private val finish: (() -> Unit)?
) : ((String?) -> Unit) {
    override fun invoke(fileNamePre: String?) {
        // A null or empty prefix aborts with no dialog and no copy.
        if (fileNamePre.isNullOrEmpty()) {
            return
        }
        val dialog = DialogHelper.showLoadingDialog(activity, false, R.string.common_export_file)
        ThreadUtils.runInBackground {
            // Three results with prefix "scan" are named scan_0, scan_1 and scan_2. Success needs
            // every copy to return true with no exception. A false result does not stop later
            // copies.
            val success = try {
                dataList.mapIndexed { index, result ->
                    ExcelOcrManager.copyResultFile(parentFolder, "${fileNamePre}_$index", result)
                }.all { it }
            } catch (e: Exception) {
                false
            }
            ThreadUtils.runOnMainThread {
                dialog.hide()
                if (success) finish?.invoke() else ToastUtil.show(R.string.export_fail)
            }
        }
    }
}
