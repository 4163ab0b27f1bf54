/*
 * Success handler that passes a ResponseBaseBean's ret code and message to an optional callback;
 * with no callback the response is only cast.
 */
package g.a.a.a.b.callback

import com.cydafen.cloudinterface.bean.ResponseBaseBean
import io.reactivex.functions.Consumer

class CommonResultConsumer<T>(private val callback: ((Int, String) -> Unit)?) : Consumer<T> {
    override fun accept(baseBean: T) {
        val bean = baseBean as ResponseBaseBean
        if (callback != null) {
            val ret = bean.common!!.ret
            // A null msg becomes an empty string, so the callback always gets non-null text.
            val msg = if(bean.common?.msg == null) "" else bean.common?.msg!!
            callback.invoke(ret, msg)
        }
    }
}
