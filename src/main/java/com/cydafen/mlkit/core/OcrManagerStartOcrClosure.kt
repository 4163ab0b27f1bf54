/*
 * Wraps a batch OCR run as a () -> Unit. Exceptions thrown while starting the tasks are printed,
 * not rethrown.
 */
package com.cydafen.mlkit.core

import android.content.Context
import java.io.File

class OcrManagerStartOcrClosure(private val picFileList: List<File>, private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            OcrManager.runOcrOnFiles(picFileList, context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
