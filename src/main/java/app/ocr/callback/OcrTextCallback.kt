/*
 * Same contract as OcrResultCallback, but it delivers ExcelOcrResult values.
 */
package app.ocr.callback

import com.cydafen.mlkit.core.bean.ExcelOcrResult

interface OcrTextCallback {
    fun onResult(success:Boolean,value: ExcelOcrResult, streamState: Int)
    fun onError(message: String)
}
