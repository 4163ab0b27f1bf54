// Stand-in for com.ifmvo.valvano.core.helper.AdHelperFullVideo (ValvaNo ad aggregator; not served):
// there is no ad provider here, so loading fails at once and nothing is ever shown.
package com.ifmvo.valvano.core.helper

import android.app.Activity
import com.ifmvo.valvano.core.ValvaNo
import com.ifmvo.valvano.core.listener.FullVideoListener

class AdHelperFullVideo(
    private val activity: Activity,
    private val alias: String,
    private val ratioMap: LinkedHashMap<String, Int>?,
    private var listener: FullVideoListener?
) {
    fun setFullVideoListener(listener: FullVideoListener?) {
        this.listener = listener
    }

    fun load() {
        listener?.onAdFailedAll(ValvaNo.NO_PROVIDER)
    }

    /** @return whether a loaded ad was shown: never, nothing loads here */
    fun show(): Boolean = false
}
