/*
 * An RxJava value consumer that dismisses the optional dialog before handing the emitted value to
 * the optional callback.
 */
package app.fileops

import android.app.Dialog
import io.reactivex.functions.Consumer

class DismissOnSuccessConsumer<T>(
    val dialog: Dialog?,
    val callback: ((T) -> Unit)?
) : Consumer<T> {
    override fun accept(t: T) {
        dialog?.dismiss()
        callback?.invoke(t)
    }
}
