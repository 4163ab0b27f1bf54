/*
 * Handles status query outcomes for one uploaded file. Progress is forwarded as a status, and
 * failure is reported with the timeout flag. Success starts DocConverter.download into the
 * listener's saveFolder, and DownloadFinishCallback then delivers onFinished.
 */
package com.cydafen.talrotor

import app.log.LogUtils as Logger
import app.storage.file.FileUtil

/**
 * @Description: 查询结果回调
 */
class QueryResultCallback(
    val listener: ConvertUploadListener,
    val fileName: String
) : DocConverter.QueryCallback {
    override fun onProgress(progress: Int) {
        listener.callback.onStatus(fileName,progress)
    }

    override fun onFinish(isTimeOut: Boolean, bResult: Boolean) {
        Logger.debug("DocConverter","convert 查询到转换结果：isTimeOut=$isTimeOut, bResult=$bResult")
        if (!bResult){
            //isTimeOut可以区分是哪种失败
            listener.callback.onResultWithFlag(fileName,bResult,isTimeOut)
            return
        }
        listener.callback.onWarning(fileName)
        //转换成功，下载
        val localFile = FileUtil.getFileName(listener.filePath)
        DocConverter.download(
            localFile,
            fileName,
            listener.saveFolder,
            DownloadFinishCallback(this)
        )

    }
}
