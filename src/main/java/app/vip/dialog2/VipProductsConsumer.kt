/*
 * Casts each emitted value to VipProductsResponse and binds it into the dialog view; any other
 * type throws ClassCastException.
 */
package app.vip.dialog2

import com.cydafen.cloudinterface.bean.vip.VipProductsResponse
import com.cydafen.pdfscan.funclist.talrotor.view.VipDlgContentView
import io.reactivex.functions.Consumer

class VipProductsConsumer<T>(private val view: VipDlgContentView) : Consumer<Any> {

    override fun accept(vipProductsResponse: Any?) {
        view.bindProducts(vipProductsResponse as VipProductsResponse)
    }

}
