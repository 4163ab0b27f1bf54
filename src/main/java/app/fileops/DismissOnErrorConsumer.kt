/*
 * An RxJava error consumer that dismisses the optional dialog, then passes the throwable to the
 * optional callback.
 */
package app.fileops

import android.app.Dialog
import io.reactivex.functions.Consumer

class DismissOnErrorConsumer<T>(
    val dialog: Dialog?,
    val callback: ((Throwable) -> Unit)?
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        dialog?.dismiss()
        callback?.invoke(t)
    }
}
