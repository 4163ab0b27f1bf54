/*
 * Success handler for RxJava subscriptions that turns a ResponseBaseBean's ret code into a boolean
 * callback, true only when ret is 0.
 */
package g.a.a.a.b.callback

import com.cydafen.cloudinterface.bean.ResponseBaseBean
import io.reactivex.functions.Consumer

class BooleanResultConsumer<T>(private val callback: (Boolean) -> Unit) : Consumer<T> {
    override fun accept(baseBean: T) {
        val bean = baseBean as ResponseBaseBean
        // A null common throws here, and the callback is not invoked.
        val ret = bean.common!!.ret
        if (ret == 0) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
