/*
 * Completion step for batch Excel exports: passes the Excel OCR record string and folder to
 * recordListener, when set.
 */
package com.cydafen.mlkit.core

import android.app.Activity
import com.cydafen.mlkit.R
import com.cydafen.commonlib.DirsDefine

class MlkitCoreExportMultiExcelForExcelOcrClosure(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val record = activity.getString(R.string.excel_ocr_export_file_record)
        MlkitCore.recordListener?.loadRewardAd(activity, record, DirsDefine.excelOcrDir)
    }
}
