/*
 * Takes the download outcome and reports the file name, local path and result through onFinished
 * on the reporter reached via the owning QueryResultCallback.
 */
package com.cydafen.talrotor

import app.log.LogUtils as Logger

/**
 * @Description: 下载结束，通知结果
 */
class DownloadFinishCallback(
    private val owner: QueryResultCallback
) : Function2<Boolean, String,Unit>{
    override fun invoke(bResult: Boolean, localPath: String) {
        Logger.debug("DocConverter","下载结果："+bResult)
        owner.listener.callback.onFinished(owner.fileName,localPath,bResult)
    }
}
