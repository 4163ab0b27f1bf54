/*
 * Hands each list of NordaFenItem received from an RxJava stream to the wrapped callback
 * unchanged.
 */
package app.nordafen.loader

import app.nordafen.view.NordaFenItem
import io.reactivex.functions.Consumer

internal class NordaFenListConsumer(private val callback: (List<NordaFenItem>) -> Unit) :
    Consumer<List<NordaFenItem>> {
    override fun accept(t: List<NordaFenItem>) {
        callback.invoke(t)
    }
}
