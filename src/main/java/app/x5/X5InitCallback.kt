/*
 * Receives QbSdk pre-init callbacks. It records in X5InitState whether the X5 view core is
 * installed and reports a successful install to EventTracker. When TbsDownloader says a download
 * is needed and none is running, it resets QbSdk and starts a fresh download.
 */
package app.x5

import android.content.Context
import app.log.LogUtils
import app.core.common.event.EventTracker
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader

class X5InitCallback(private val context: Context) : QbSdk.PreInitCallback {

    override fun onCoreInitFinished() {
        LogUtils.debug("X5Core", " x5 onCoreInitFinished")
    }

    override fun onViewInitFinished(installed: Boolean) {
        X5InitState.x5Installed = installed
        if (installed) {
            EventTracker.post("EVENT_X5_INSTALL", true)
        }

        LogUtils.debug("X5Core", " onViewInitFinished installed $installed")

        if (TbsDownloader.needDownload(context, false) && !TbsDownloader.isDownloading()) {
            if (!TbsDownloader.isDownloading()) {
                QbSdk.reset(context)
                // Allows the kernel download over mobile data, not only Wi-Fi.
                QbSdk.setDownloadWithoutWifi(true)
                val map = HashMap<String, Any>()
                map["use_speedy_classloader"] = true
                map["use_dexloader_service"] = true
                QbSdk.initTbsSettings(map)
                TbsDownloader.startDownload(context)
                LogUtils.debug("X5Core", " reset and download")
            }
        }
    }
}
