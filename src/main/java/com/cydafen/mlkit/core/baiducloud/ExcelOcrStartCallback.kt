package com.cydafen.mlkit.core.baiducloud

import app.ocr.baidu.ExcelOcrManager
import app.util.ThreadUtils
import com.cydafen.mlkit.core.bean.ExcelOcrResult
import kotlin.jvm.internal.Ref

/**
 * One picture of a table recognition run is done: its result is kept, the first report of a picture counts it
 * (a later report, when the result file has come down, only tells the page again) and the page hears of it on the main thread.
 */
class ExcelOcrStartCallback(private val finished: Ref.IntRef, private val count: Int) : (ExcelOcrResult) -> Unit {
    override fun invoke(result: ExcelOcrResult) {
        val firstReport = ExcelOcrManager.resultCache.put(result.oriPicPath, result) == null
        if (firstReport) {
            finished.element++
        }
        val done = finished.element
        ThreadUtils.runOnMainThread {
            ExcelOcrManager.ocrConfig?.onResult(done == count, result, done)
        }
    }
}
