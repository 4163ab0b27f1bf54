/*
 * Adapts splash-ad events to a single nullable callback taking a Boolean. A dismissed ad reports
 * true, and a failure of every provider reports false. The other events only call the listener's
 * default behaviour. With a null callback, nothing is reported.
 */
package com.cydafen.ad

import com.ifmvo.valvano.core.listener.SplashListener
import com.ifmvo.valvano.core.utils.logi

class SplashCallback(private val callback: ((secondPage: Boolean) -> Unit)?) : SplashListener {
    override fun onAdDismissed(providerType: String) {
        "开屏广告点了跳过或者倒计时结束 onAdDismissed: $providerType".logi("AdUtil")
        // Only a dismissal after the ad was shown passes true.
        callback?.invoke(true)
    }

    override fun onAdFailedAll(msg: String?) {
        super.onAdFailedAll(msg)
        // A single provider's failure in onAdFailed is not reported; only the all-failed case
        // reaches the callback.
        callback?.invoke(false)
    }

    override fun onAdClicked(providerType: String) {
        super.onAdClicked(providerType)
    }

    override fun onAdExposure(providerType: String) {
        super.onAdExposure(providerType)
    }

    override fun onAdFailed(providerType: String, msg: String?) {
        super.onAdFailed(providerType, msg)
    }

    override fun onAdStartRequest(providerType: String) {
        super.onAdStartRequest(providerType)
    }

    override fun onAdLoaded(providerType: String) {
        super.onAdLoaded(providerType)
    }
}
