/*
 * Hands each ControlPoint received from an RxJava stream to the wrapped callback unchanged.
 */
package app.nordafen.loader

import app.nordafen.view.ControlPoint
import io.reactivex.functions.Consumer

internal class NordaFenTemplateConsumer(private val callback: (ControlPoint) -> Unit) :
    Consumer<ControlPoint> {
    override fun accept(t: ControlPoint) {
        callback.invoke(t)
    }
}
