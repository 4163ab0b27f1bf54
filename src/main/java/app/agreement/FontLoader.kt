/*
 * Supplies a local TTF path, downloading and unpacking a font archive when the file is not yet in
 * the font directory. The callback fires at once when the file exists and otherwise from
 * FontDownloadListener.
 */
package app.agreement

import g.a.h.download.DownloadSession
import app.util.AppInfo
import com.cydafen.commonlib.DirsDefine
import java.io.File

object FontLoader {

    val fontDir = DirsDefine.ttfDir

    fun loadFont(
        ttfFileName: String = "Heiti.ttf",
        fontUrl: String = "https://static.docapp.example/font_ttf.zip",
        cb: (path: String) -> Unit
    ) {
        val fontPath = (fontDir) + (File.separator) + (ttfFileName)
        if (File(fontPath).exists()) {
            cb(fontPath)
        } else {
            //如果不存在，去网上下载
            FontDownloadListener(cb, fontPath).let {
                // The timestamp name keeps each download's archive distinct; the archive must
                // unpack to ttfFileName for the reported path to exist.
                val zipPath =
                    (fontDir) + (File.separator) + (System.currentTimeMillis()).toString() + (".zip")
                with(DownloadSession(AppInfo.redirectUrl(fontUrl, "custom_url"), zipPath)) {
                    context.listener = it
                    start()
                }
            }
        }
    }

    /** The default TTF font's path, downloaded first when missing. */
    fun loadTtfFont(cb: (path: String) -> Unit) = loadFont(cb = cb)
}
