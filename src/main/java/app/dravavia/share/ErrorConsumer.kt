/*
 * Shows an RxJava error as a toast, using a string resource when the throwable has no message,
 * then passes the throwable to the optional callback.
 */
package app.dravavia.share

import app.res2.ToastUtil
import app.util.AppInfo
import com.cydafen.pdfscan.R
import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val onError: ((throwable: Throwable) -> Unit)?) : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).message.let {
            if (it == null) {
                AppInfo.appContext!!.getString(R.string.file_share_error).also { ToastUtil.show(it) }
            } else ToastUtil.show(it)
        }
        onError?.invoke(t)
    }
}
