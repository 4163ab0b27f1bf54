/*
 * Handles the font archive download: on finish it unpacks the zip into FontLoader.fontDir, removes
 * the archive and hands the expected font path to the caller, and on error it hands back an empty
 * string.
 */
package app.agreement

import app.storage.file.FileUtil as FileHelper
import app.log.LogUtils
import g.a.h.download.DownloadListener
import app.kit.io.FileUtil
import java.io.File

class FontDownloadListener(
    val callback: (String) -> Unit,
    private val fontPath: String,
) : DownloadListener {

    override fun onFinish(saveFilePath: String?, loc: Long) {
        LogUtils.debug("FontLoader", ("字体zip文件下载成功：") + saveFilePath)
        if (saveFilePath != null && File(saveFilePath).exists()) {
            val zipFile = File(saveFilePath)
            // The archive is deleted only when unpacking succeeds, so a failed unzip leaves it in
            // place.
            if (FileUtil.unzip(zipFile, FontLoader.fontDir)) {
                LogUtils.debug("FontLoader", ("字体zip解压成功：") + saveFilePath)
                //删除下载的压缩文件
                FileHelper.deleteFile(saveFilePath)
            }
        }
        // The path is reported even if the downloaded file was missing or unpacking failed.
        callback(fontPath)
    }

    override fun onProgress(curCount: Long, total: Long) {

    }

    override fun onError(errCode: Int, msg: String?) {
        LogUtils.debug("FontLoader", "字体下载失败：errCode:$errCode msg:$msg")
        // An empty string marks failure to the callback.
        callback("")
    }

    override fun onCancel() {

    }

    override fun onStop() {

    }
}
