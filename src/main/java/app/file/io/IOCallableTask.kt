/*
 * Runs the action on call and returns its result wrapped in dispatcher.Holder, which
 * IOResultConsumer unwraps.
 */
package app.file.io

import com.cydafen.pdfscan.funclist.file.IODispatcher
import java.util.concurrent.Callable

class IOCallableTask<V>(private val dispatcher: IODispatcher, private val action: () -> V) : Callable<Any> {

    override fun call(): Any {
        return dispatcher.Holder(action())
    }

}
