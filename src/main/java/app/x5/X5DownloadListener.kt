/*
 * Logs X5 kernel download completion, download progress and install completion under the X5Core
 * tag; it changes no state and triggers nothing else.
 */
package app.x5

import app.log.LogUtils
import com.tencent.smtt.sdk.TbsListener

class X5DownloadListener : TbsListener {

    override fun onDownloadFinish(code: Int) {
        LogUtils.debug("X5Core", "onDownloadFinish -->下载X5内核完成：$code")
    }

    override fun onDownloadProgress(progress: Int) {
        LogUtils.debug("X5Core", "onDownloadProgress -->下载X5内核进度：$progress")
    }

    override fun onInstallFinish(code: Int) {
        LogUtils.debug("X5Core", "onInstallFinish -->安装X5内核进度：$code")
    }

}
