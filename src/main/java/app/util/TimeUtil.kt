/*
 * Time helpers in a companion named formatter, so Java callers reach them through
 * TimeUtil.formatter. Formatting uses the default locale and a new SimpleDateFormat on every call.
 */
package app.util

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeUtil {
    companion object formatter {
        fun now(): Long = System.currentTimeMillis()

        fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

        val currentTimeMillis: Long
            /**
             * Renamed on the JVM because its getter would otherwise clash with the
             * getCurrentTimeMillis() function above.
             */
            @JvmName("currentTimeMillisValue") get() = System.currentTimeMillis()

        /** 微秒级时间, 用作不易重复的编号 */
        fun getNanoTimeMicros(): Long = System.nanoTime() / 1000

        fun formatDate(time: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

        fun formatNow(pattern: String): String = formatDate(now(), pattern)

        /** 距今多久, 如 "5 分钟前" */
        fun formatTimeAgo(context: Context, lastModify: Long): String =
            DateUtils.getRelativeTimeSpanString(lastModify, now(), DateUtils.MINUTE_IN_MILLIS).toString()
    }
}
