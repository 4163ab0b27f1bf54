// Stand-in for com.ifmvo.valvano.core.listener.NativeExpressListener (ValvaNo ad aggregator; not served).
package com.ifmvo.valvano.core.listener

interface NativeExpressListener {
    fun onAdLoaded(providerType: String, adList: List<Any>)
    fun onAdShow(providerType: String, adInfo: Any?) {}
    fun onAdRenderSuccess(providerType: String, adInfo: Any?) {}
    fun onAdStartRequest(providerType: String) {}
    fun onAdFailedAll(msg: String?) {}
    fun onAdFailed(providerType: String, msg: String?) {}
    fun onAdClicked(providerType: String, adInfo: Any?) {}
    fun onAdRenderFail(providerType: String, adInfo: Any?) {}
    fun onAdClosed(providerType: String, adInfo: Any?) {}
}
