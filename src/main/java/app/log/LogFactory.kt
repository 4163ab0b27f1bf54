package app.log

import android.util.Log

/** Loggers by tag: log(priority, error, message) with android.util.Log priorities. */
object LogFactory {
    class TagLogger(private val tag: String) {
        fun log(priority: Int, throwable: Throwable?, msg: String) {
            Log.println(priority, tag, if (throwable == null) msg else msg + "\n" + Log.getStackTraceString(throwable))
        }
    }

    fun tag(tag: String) = TagLogger(tag)
}
