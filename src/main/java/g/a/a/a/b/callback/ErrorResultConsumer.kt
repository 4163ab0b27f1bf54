/*
 * Error handler that reports any failure to the optional callback as code -1 with an empty
 * message.
 */
package g.a.a.a.b.callback

import io.reactivex.functions.Consumer

class ErrorResultConsumer<T>(private val callback: ((Int, String) -> Unit)?) : Consumer<T> {
    override fun accept(error: T) {
        error as Throwable

        callback?.invoke(-1, "")
    }
}
