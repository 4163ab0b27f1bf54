/*
 * Unpacks the pair into the callback as two arguments; a null result throws on the !!.
 */
package app.splice

import io.reactivex.functions.Consumer

class PairResultConsumer(private val callback: (Boolean, Any?) -> Unit) :
    Consumer<Pair<Boolean, Any?>> {
    override fun accept(result: Pair<Boolean, Any?>?) {
        callback(result!!.first, result.second)
    }
}
