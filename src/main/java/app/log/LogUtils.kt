/*
 * Static logging helpers that send each call to a per-tag logger from LoggerFactory, with a
 * numeric level that rises from debug (3) through info and warn to error (6), plus the message and
 * any format arguments. debugObject first turns any value, including primitive and nested arrays,
 * into readable text before logging it. The companion's init block runs once, before the first
 * helper is used, and adds a FileLogTree to the shared LoggerFactory registry.
 */
package app.log

import android.os.Environment
import java.io.File

class LogUtils {
    /**
     * Members are called as LogUtils.debug(...) and so on, and touching any of them first runs the
     * init block below.
     */
    companion object {
        fun debug(tag: String, msg: String, vararg args: Any?) {
            LoggerFactory.getLogger(tag).log(3, null, msg, *args)
        }

        fun debugObject(tag: String, `object`: Any?) {
            var msg: String
            // Arrays are tested first because their own toString shows only a type and hash. Each
            // primitive array type needs its own Arrays.toString overload, while object arrays use
            // deepToString so nested arrays are expanded, e.g. arrayOf(intArrayOf(1, 2)) logs as
            // [[1, 2]].
            msg = when (`object`) {
                null -> "null"
                else -> {
                    if (!`object`.javaClass.isArray) {
                        `object`.toString()
                    } else {
                        if (`object` is BooleanArray) java.util.Arrays.toString(`object`) else if (`object` is ByteArray) java.util.Arrays.toString(
                            `object`
                        ) else if (`object` is CharArray) java.util.Arrays.toString(
                            `object`
                        ) else if (`object` is ShortArray) java.util.Arrays.toString(
                            `object`
                        ) else if (`object` is IntArray) java.util.Arrays.toString(
                            `object`
                        ) else if (`object` is LongArray) java.util.Arrays.toString(
                            `object`
                        ) else if (`object` is FloatArray) java.util.Arrays.toString(
                            `object`
                        ) else if (`object` is DoubleArray) java.util.Arrays.toString(
                            `object`
                        ) else if (`object` is Array<*>) java.util.Arrays.deepToString(
                            `object`
                        ) else "Couldn't find a correct type for the object"
                    }
                }
            }
            // Uses the same level as debug but passes no format arguments.
            LoggerFactory.getLogger(tag).log(3, null, msg)
        }

        fun verbose(tag: String, msg: String, vararg args: Any?) {

        }

        fun info(tag: String, msg: String, vararg args: Any?) {
            LoggerFactory.getLogger(tag).log(4, null, msg, *args)

        }

        fun warn(tag: String, msg: String, vararg args: Any?) {

            LoggerFactory.getLogger(tag).log(5, null, msg, *args)

        }

        fun error(tag: String, msg: String, vararg args: Any?) {

            LoggerFactory.getLogger(tag).log(6, null, msg, *args)

        }

        fun errorObject(tag: String, `object`: Any?) {
            LoggerFactory.getLogger(tag).log(6, null, "", `object`)
        }

        /**
         * These short aliases forward to debug or error with no format arguments, and dOv forwards
         * to debugObject.
         */
        fun d(tag: String, msg: String) = debug(tag, msg)
        fun log(tag: String, msg: String) = debug(tag, msg)
        fun dOv(tag: String, `object`: Any?) = debugObject(tag, `object`)
        fun e(tag: String, msg: String) = error(tag, msg)
        fun loge(tag: String, msg: String) = error(tag, msg)
        /**
         * Returns the companion itself, so callers can reach these helpers through an
         * instance-style reference.
         */
        fun getDefault() = this

        val logDir: String

        //init log
        init {
            // Built from the external storage root plus a fixed folder name; it is assigned here
            // because the property has no initializer.
            logDir = Environment.getExternalStorageDirectory().absolutePath + File.separatorChar + "apdfscanlog"
            //本地文件输出
            LoggerFactory.Registry.trees.add(FileLogTree())
        }
    }
}
