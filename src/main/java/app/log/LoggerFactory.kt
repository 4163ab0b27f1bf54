/*
 * Each Logger formats its message once and passes the same text, tag and throwable to every Tree
 * in Registry.trees, in list order; the list starts with one Tree that prints to logcat.
 */
package app.log

import android.util.Log

/**
 * 日志分发: 每个 tag 一个 Logger, 输出到 Registry 里登记的所有 Tree (默认 logcat).
 */
object LoggerFactory {
    fun getLogger(tag: String) = Logger(tag)

    class Logger(private val tag: String) {
        fun log(priority: Int, t: Throwable?, msg: String, vararg args: Any?) {
            // No args keeps msg as is, so a '%' in it is never formatted; an empty msg with args
            // joins them by spaces, e.g. ("", 1, "a") gives "1 a".
            val text = when {
                args.isEmpty() -> msg
                msg.isEmpty() -> args.joinToString(" ")
                else -> msg.format(*args)
            }
            Registry.trees.forEach { it.log(priority, tag, text, t) }
        }
    }

    abstract class Tree {
        abstract fun log(priority: Int, tag: String, message: String, t: Throwable?)
    }

    object Registry {
        val trees: MutableList<Tree> = mutableListOf(object : Tree() {
            override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
                Log.println(priority, tag, if (t == null) message else message + "\n" + Log.getStackTraceString(t))
            }
        })
    }
}
