/*
 * Error handler for RxJava subscriptions: casts the error to Throwable, then reports false.
 */
package g.a.a.a.b.callback

import io.reactivex.functions.Consumer

class BooleanErrorConsumer<T>(private val callback: (Boolean) -> Unit) : Consumer<T> {
    override fun accept(error: T) {
        error as Throwable
        callback.invoke(false)
    }
}
