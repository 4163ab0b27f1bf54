/*
 * Adapts a Kotlin lambda to java.util.concurrent.Callable, returning whatever the block returns on
 * each call.
 */
package app.fileops

import java.util.concurrent.Callable

class FunctionCallable<V>(val block: () -> V) : Callable<V> {
    override fun call(): V {
        return block.invoke()
    }
}
