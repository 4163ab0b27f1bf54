/*
 * Casts the input to Throwable, prints its stack trace, then calls onError with null.
 */
package app.file.io

import io.reactivex.functions.Consumer

class IOErrorConsumer<T>(private val onError: (Throwable?) -> Unit) : Consumer<Any> {

    override fun accept(t: Any?) {
        (t as Throwable).printStackTrace()
        onError.invoke(null)
    }

}
