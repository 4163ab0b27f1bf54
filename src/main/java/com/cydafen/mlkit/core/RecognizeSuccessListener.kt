/*
 * Turns a successful analysis into an OcrResult. Empty text counts as failure; otherwise the full
 * text is kept along with a list of non-blank lines. The result is reported in either case.
 */
package com.cydafen.mlkit.core

import android.util.Log
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.mlsdk.text.MLText
import com.cydafen.mlkit.core.bean.OcrResult

class RecognizeSuccessListener<TResult>(
    private val result: OcrResult,
    private val onResult: (ocrResult: OcrResult) -> Unit
) : OnSuccessListener<TResult> {

    override fun onSuccess(text: TResult) {

        // The cast assumes the task yields MLText. Any other type throws ClassCastException before
        // onResult runs.
        text as MLText

        if (text.stringValue.isNullOrEmpty()) {
            result.recognizeSuc = false
        } else {
            result.recognizeSuc = true
            result.recognizeResultString = text.stringValue
            val currentPicWordsList = ArrayList<String>()
            val blocks = text.blocks
            if (blocks != null) {
                for (block in blocks) {
                    for (line in block.contents) {
                        // Lines are filtered by their trimmed text, but the untrimmed text is what
                        // gets stored.
                        if (!line.stringValue.trim().isEmpty()) {
                            currentPicWordsList.add(line.stringValue)
                        }
                    }
                }
            }
            result.wordsList = currentPicWordsList
        }

        onResult(result)

        Log.d("OcrManager", "识别成功")
    }
}
