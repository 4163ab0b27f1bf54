// Stand-in for com.ifmvo.valvano.core.listener.SplashListener (ValvaNo ad aggregator; not served).
package com.ifmvo.valvano.core.listener

interface SplashListener {
    fun onAdDismissed(providerType: String)
    fun onAdFailedAll(msg: String?) {}
    fun onAdClicked(providerType: String) {}
    fun onAdExposure(providerType: String) {}
    fun onAdFailed(providerType: String, msg: String?) {}
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
}
