/*
 * Exports text to .txt files under app folders. Each public entry asks for a file name in an input
 * dialog prefilled from the current time, then writes the text on a background thread while a
 * loading dialog shows. Back on the main thread it hides the dialog and runs a completion step
 * that passes a record string and the target folder to recordListener. The multi-text closure
 * reuses writeTextFile.
 */
package com.cydafen.mlkit.core

import android.app.Activity
import app.util.ThreadUtils
import app.util.TimeUtil
import app.storage.file.FileUtil
import com.cydafen.mlkit.R
import app.ocr.callback.AdController
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.DialogHelper
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

object MlkitCore {

    /**
     * Shared by every export completion step in this package; while it is null those steps do
     * nothing once the dialog is hidden.
     */
    var recordListener: AdController? = null

    fun exportSingleTxtForOcr(activity: Activity, data: String) {
        // The completion lambda runs only after the file has been written and the dialog hidden.
        exportSingleTxt(activity, DirsDefine.ocrDir, data) {
            val record = activity.getString(R.string.ocr_export_file_record)
            recordListener?.loadRewardAd(activity, record, DirsDefine.ocrDir)
        }
    }

    fun exportSingleTxtForTranslate(activity: Activity, data: String) {
        exportSingleTxt(activity, DirsDefine.translateDir, data, MlkitCoreExportSingleTxtForTranslateClosure(activity))
    }

    private fun exportSingleTxt(
            activity: Activity,
            parentFolder: String,
            data: String,
            finish: (() -> Unit)?
    ) {
        // Built from the current time, so each prompt starts with a ready name the user can keep
        // or edit.
        val defaultFileName = TimeUtil.formatNow("yyyyMMdd_hhmmss")
        DialogHelper.showGeneralInputDialogById(activity, R.string.input_filename_tip, defaultFileName) { fileName ->
            if (fileName.isNullOrEmpty()) {
                return@showGeneralInputDialogById
            }
            val dialog = DialogHelper.showLoadingDialog(activity, false, R.string.common_export_file)
            // Writing stays off the main thread; the dialog is hidden and finish is called on the
            // main thread afterwards.
            ThreadUtils.runInBackground {
                writeTextFile(parentFolder, fileName, data)
                ThreadUtils.runOnMainThread {
                    dialog.hide()
                    finish?.invoke()
                }
            }
        }
    }

    // Writes the text to "<folder><name>.txt"; the writers are closed once writing ends.
    internal fun writeTextFile(folder: String, fileNameWithoutExt: String,
            content: String) {
        // The folder is joined directly to the name, so it must end with a separator: "/x/ocr/"
        // plus "a" gives "/x/ocr/a.txt".
        val filePath = folder + fileNameWithoutExt + ".txt"
        // The file is created before the stream opens it.
        FileUtil.createFile(filePath)
        val file = File(filePath)
        try {
            val outputStream = FileOutputStream(file)
            val outputStreamWriter = OutputStreamWriter(outputStream)
            val bufferedWriter = BufferedWriter(outputStreamWriter)
            try {
                bufferedWriter.write(content)
                bufferedWriter.flush()
            } catch (e: IOException) {
            } finally {
                try {
                    outputStreamWriter.close()
                } catch (ex: Exception) {
                }
                try {
                    bufferedWriter.close()
                } catch (ex: Exception) {
                }
            }
        } catch (e: FileNotFoundException) {
        }
    }
}
