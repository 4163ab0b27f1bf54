/*
 * On a failed analysis, flags the result as unsuccessful and hands it to the shared callback, so
 * batch counting still advances. The error itself is only logged.
 */
package com.cydafen.mlkit.core

import android.util.Log
import com.huawei.hmf.tasks.OnFailureListener
import com.cydafen.mlkit.core.bean.OcrResult

class RecognizeFailureListener(
    private val result: OcrResult,
    private val onResult: (ocrResult: OcrResult) -> Unit
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        result.recognizeSuc = false
        onResult(result)

        Log.d("OcrManager", "识别失败: ${e.message}")
    }
}
