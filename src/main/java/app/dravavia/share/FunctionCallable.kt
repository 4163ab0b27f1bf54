/*
 * Wraps a Kotlin lambda as a Callable, running it again on every call.
 */
package app.dravavia.share

import java.util.concurrent.Callable

class FunctionCallable<V>(private val function: () -> V): Callable<V> {
    override fun call(): V {
        return function.invoke()
    }

}
