/*
 * Base for local file converters: subclasses implement doConvert to write the output and may
 * change the target extension. convertFile builds the destination path in saveFolder from
 * FileUtil.getFileName plus a dot and that extension. The optional reporter gets start and
 * progress before conversion, then result and finished from doConvert's completion callback.
 */
package com.cydafen.talrotor

import android.os.SystemClock
import app.log.LogUtils
import app.storage.file.FileUtil
import talrotor.local.ConvertReporter
import java.io.File

open class BaseConvertLocal {
    open fun doConvert(filePath: String, destFilePath: String, finish: (isSuc: Boolean) -> Unit) {}
    open fun getTargetExtension(): String {
        return "pdf"
    }

    fun convertFile(filePath: String, saveFolder: String, callback: ConvertReporter?) {
        try {
            val fileName = FileUtil.getFileName(filePath)
            callback?.onStart(fileName, true)
            // The progress value is the uptime clock in milliseconds truncated to Int, not a
            // percentage.
            callback?.onProgress(fileName, SystemClock.uptimeMillis().toInt())
            val destFilePath = File(saveFolder, fileName + "." + getTargetExtension()).absolutePath
            LogUtils.debug("BaseConvertLocal", "开始转换 filePath：$filePath destFilePath: $destFilePath")
            doConvert(filePath, destFilePath) { isSuc ->
                LogUtils.debug(
                    "BaseConvertLocal",
                    "转换成功 isSuc: $isSuc filePath：$filePath destFilePath：$destFilePath"
                )
                callback?.onResult(filePath, isSuc)
                callback?.onFinished(fileName, destFilePath, isSuc)
            }
        } catch (e: Exception) {
            callback?.onResult(filePath, false)
            LogUtils.debug(
                "BaseConvertLocal",
                "转换失败 filePath：$filePath ${e.message}"
            )
        }
    }
}
