package com.cydafen.mlkit.core.baiducloud

import app.ocr.baidu.DocHandwritingRemover
import app.util.ThreadUtils

object DocRemoveHandwriting {
    // Removes handwriting from each picture off the main thread; hands back the result pictures that came out
    fun startPicRmHandWriting(picPaths: List<String>, callback: (List<String>) -> Unit) {
        ThreadUtils.runInBackground {
            val results = ArrayList<String>()
            for (path in picPaths) {
                DocHandwritingRemover.removeHandwriting(path) { resultPath ->
                    if (resultPath.isNotEmpty()) {
                        results.add(resultPath)
                    }
                }
            }
            ThreadUtils.runOnMainThread { callback(results) }
        }
    }
}
