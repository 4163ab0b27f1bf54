// Stand-in for the ValvaNo ad aggregator's settings (com.ifmvo.valvano.core.ValvaNo; not served).
// Keeps the settings the app makes; no ad provider is present on this host, so no ad is ever fetched.
package com.ifmvo.valvano.core

import com.ifmvo.valvano.core.custom.native_.imageloader.AdImageLoader

object ValvaNo {
    var publicProviderRatio: LinkedHashMap<String, Int> = linkedMapOf()
        private set
    var imageLoader: AdImageLoader? = null
        private set
    var printLogEnable = false
        private set
    var failedSwitchEnable = false
        private set
    var maxFetchDelay = 0L
        private set
    var dispatchType = DispatchType.Priority
        private set

    fun setPublicProviderRatio(ratio: LinkedHashMap<String, Int>) { publicProviderRatio = ratio }
    fun setCustomImageLoader(loader: AdImageLoader) { imageLoader = loader }
    fun setPrintLogEnable(enable: Boolean) { printLogEnable = enable }
    fun setFailedSwitchEnable(enable: Boolean) { failedSwitchEnable = enable }
    fun setMaxFetchDelay(millis: Long) { maxFetchDelay = millis }
    fun setDispatchType(type: DispatchType) { dispatchType = type }

    /** what every load answers: there is no ad provider on this host */
    const val NO_PROVIDER = "no ad provider on this host"
}
