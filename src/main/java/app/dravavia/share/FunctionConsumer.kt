/*
 * Wraps a Kotlin lambda as an RxJava Consumer that hands each value straight to it.
 */
package app.dravavia.share

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (param: T) -> Unit) : Consumer<T> {
    override fun accept(result: T) {
        function.invoke(result)
    }
}
