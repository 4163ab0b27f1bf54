// Stand-in for com.ifmvo.valvano.core.helper.AdHelperNativeExpress (ValvaNo ad aggregator; not served):
// there is no ad provider here, so fetching express ads fails at once and there is nothing to show.
package com.ifmvo.valvano.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.ifmvo.valvano.core.ValvaNo
import com.ifmvo.valvano.core.custom.express.BaseNativeExpressTemplate
import com.ifmvo.valvano.core.listener.NativeExpressListener

class AdHelperNativeExpress(
    private val activity: Activity,
    private val alias: String,
    private val ratioMap: LinkedHashMap<String, Int>?,
    private val adCount: Int
) {
    fun getExpressList(listener: NativeExpressListener?) {
        listener?.onAdFailedAll(ValvaNo.NO_PROVIDER)
    }

    companion object {
        /** shows a loaded express ad; none loads here, so there is only ever nothing to show */
        fun show(adObject: Any?, container: ViewGroup, template: BaseNativeExpressTemplate) {
            // Any non-null ad throws here instead of being shown.
            check(adObject == null) { "no ad provider loads ads on this host" }
        }
    }
}
