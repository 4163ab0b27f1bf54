/*
 * Shows short toasts from any thread: at once on the main thread, otherwise posted to a
 * main-looper handler. Every overload ends in show(CharSequence) and throws while
 * AppInfo.appContext is null.
 */
package app.res2

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.util.AppInfo

object ToastUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(msg: CharSequence?) {
        val context = AppInfo.appContext!!
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * The string is resolved on the calling thread.
     */
    @JvmStatic
    fun show(resId: Int) = show(AppInfo.appContext!!.getString(resId))

    @JvmStatic
    fun showToast(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showToast(resId: Int) = show(resId)

    @JvmStatic
    fun showShort(resId: Int) = show(resId)
}
