/*
 * Completion step for single Excel exports. It shows a success or failure toast and passes the
 * Excel OCR record string to recordListener.
 */
package com.cydafen.mlkit.core

import android.app.Activity
import app.res2.ToastUtil
import com.cydafen.mlkit.R
import com.cydafen.commonlib.DirsDefine

class MlkitCoreExportSingleExcelForExcelOcrClosure(private val activity: Activity) : ((Boolean) -> Unit) {
    override fun invoke(suc: Boolean) {
        ToastUtil.show(if (suc) R.string.export_suc else R.string.export_fail)
        // A failed export shows its toast but skips the record call.
        if (suc) {
            val record = activity.getString(R.string.excel_ocr_export_file_record)
            MlkitCore.recordListener?.loadRewardAd(activity, record, DirsDefine.excelOcrDir)
        }
    }
}
