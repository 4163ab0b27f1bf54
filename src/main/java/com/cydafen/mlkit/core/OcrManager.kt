/*
 * Recognizes text offline with the HMS ML Kit local analyzer, either for one bitmap or for a batch
 * of image files. Each frame goes through analyzeFrame, whose listeners fill a new OcrResult and
 * invoke the given block. Batch results are stored in resultCache by absolute path, and ocrResults
 * reads them back in picFileList order.
 */
package com.cydafen.mlkit.core

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.ocr.callback.OcrResultCallback
import app.util.ThreadUtils
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.text.MLLocalTextSetting
import com.huawei.hms.mlsdk.text.MLTextAnalyzer
import com.cydafen.mlkit.core.bean.OcrResult
import java.io.File
import java.io.IOException

object OcrManager {

    var picFileList: List<File>? = null
    var callback: OcrResultCallback? = null

    /**
     * Each call builds a new analyzer, and callers stop it once their results arrive.
     */
    fun createAnalyzer(): MLTextAnalyzer {
        val setting = MLLocalTextSetting.Factory()
            .setOCRMode(1)
            .setLanguage("zh")
            .create()
        val analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting)
        return analyzer
    }


    // 获取结果
    val ocrResults: ArrayList<OcrResult>
        get() {
            // Order follows picFileList, and files with no cached result are skipped. A null list
            // yields an empty list.
            val ocrResults = ArrayList<OcrResult>()
            picFileList?.let { files ->
                for (file in files) {
                    resultCache[file.absolutePath]?.also { ocrResults.add(it) }
                }
            }
            return ocrResults
        }

    internal fun runOcrOnFiles(files: List<File>, context: Context) {
        val analyzer = createAnalyzer()
        var compeleteSize = 0
        // One analyzer serves every file and is stopped only when completions reach total. With an
        // empty list no task starts, so it is never stopped.
        val total = files.size
        resultCache.clear()
        for (file in files){
            val key = file.absolutePath
            ThreadUtils.runOnMainThread{ callback?.onError(key) }
            analyzeFrame(analyzer, MLFrame.fromFilePath(context, Uri.fromFile(file))){
                // Failed files count too, because the failure listener calls this same block.
                compeleteSize++

                it.oriPicPath = file.absolutePath
                resultCache[file.absolutePath] = it

                // These values are copied into locals so the posted block reports this
                // completion's numbers. With 3 distinct files, the second completion posts (false,
                // result, 2).
                val completeSizeTmp = compeleteSize
                val keySizeTmp = resultCache.keys.size
                val tmp = it
                ThreadUtils.runOnMainThread{
                    callback?.onResult(completeSizeTmp == total, tmp, keySizeTmp)
                }

                if (compeleteSize == total) {
                    try {
                        analyzer?.stop()
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
    }

    /**
     * A duplicate path overwrites its entry, so the key count can trail the completed count.
     */
    internal val resultCache = HashMap<String, OcrResult>();

    //单次识别
    fun recognizeBitmap(bitmap: Bitmap, result: (OcrResult) -> Unit) {
        val analyzer = createAnalyzer()
        analyzeFrame(analyzer, MLFrame.fromBitmap(bitmap)) {
            try {
                analyzer?.stop()
            } catch (ignored: IOException) {
            }
            result(it)
        }
    }

    fun analyzeFrame(analyzer: MLTextAnalyzer, frame: MLFrame, onResult: (ocrResult: OcrResult) -> Unit) {
        //设置异步任务的回调。
        val ocrResult = OcrResult()

        val task = analyzer.asyncAnalyseFrame(frame)
        task.addOnSuccessListener(RecognizeSuccessListener(ocrResult, onResult))
        task.addOnFailureListener(RecognizeFailureListener(ocrResult, onResult))
    }
}
