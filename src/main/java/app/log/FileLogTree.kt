/*
 * As a LoggerFactory.Tree, it appends every record it gets to a text file named by the current
 * date under LogUtils.logDir, so each day starts a new file.
 */
package app.log

import android.util.Log
import app.util.TimeUtil
import java.io.File
import java.io.IOException

/**
 * 本地文件输出: 每天一个日志文件, 放在 LogUtils.logDir 下.
 */
class FileLogTree : LoggerFactory.Tree() {
    override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        val dir = File(LogUtils.logDir)
        val line = "${TimeUtil.formatNow("yyyy-MM-dd HH:mm:ss.SSS")} $priority/$tag: $message\n" +
                (t?.let { Log.getStackTraceString(it) + "\n" } ?: "")
        try {
            dir.mkdirs()
            File(dir, "log_${TimeUtil.formatNow("yyyyMMdd")}.txt").appendText(line)
        } catch (e: IOException) {
            // A failed write only goes to logcat; the record is dropped and the caller sees no
            // exception.
            Log.w("FileLogTree", "cannot write log file in $dir", e)
        }
    }
}
