// Stand-in for com.ifmvo.valvano.core.helper.AdHelperSplash (ValvaNo ad aggregator; not served):
// there is no ad provider here, so the splash ad fails at once and the app goes on.
package com.ifmvo.valvano.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.ifmvo.valvano.core.ValvaNo
import com.ifmvo.valvano.core.listener.SplashListener

object AdHelperSplash {
    fun show(
        activity: Activity,
        alias: String,
        ratioMap: LinkedHashMap<String, Int>?,
        container: ViewGroup,
        listener: SplashListener?
    ) {
        listener?.onAdFailedAll(ValvaNo.NO_PROVIDER)
    }
}
