/*
 * Receives OCR results, with a success flag and stream state, or an error message.
 */
package app.ocr.callback

import com.cydafen.mlkit.core.bean.OcrResult

interface OcrResultCallback {
    fun onResult(success:Boolean,value: OcrResult, streamState: Int)
    fun onError(message: String)
}
