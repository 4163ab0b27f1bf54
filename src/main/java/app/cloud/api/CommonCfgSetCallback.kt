/*
 * Adapts an untyped Rx consumer into a string callback: each item is cast to CommonCfgSetResp and
 * its data field is passed on.
 */
package app.cloud.api

import com.cydafen.cloudinterface.bean.commoncfg.CommonCfgSetResp
import io.reactivex.functions.Consumer

class CommonCfgSetCallback<T>(val callback: (String) -> Unit): Consumer<Any> {

    override fun accept(data: Any) {
        data as CommonCfgSetResp
        callback(data.data)
    }
}
