/*
 * Unwraps the IODispatcher.Holder that IOCallableTask produces and passes its data to onSuccess.
 */
package app.file.io

import com.cydafen.pdfscan.funclist.file.IODispatcher
import io.reactivex.functions.Consumer

class IOResultConsumer<T>(private val onSuccess: (T) -> Unit) : Consumer<Any> {

    override fun accept(t: Any?) {
        onSuccess.invoke((t as IODispatcher.Holder<T>).data)
    }

}
