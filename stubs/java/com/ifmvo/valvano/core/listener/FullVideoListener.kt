// Stand-in for com.ifmvo.valvano.core.listener.FullVideoListener (ValvaNo ad aggregator; not served).
package com.ifmvo.valvano.core.listener

interface FullVideoListener {
    fun onAdLoaded(providerType: String) {}
    fun onAdClose(providerType: String) {}
    fun onAdFailedAll(errorMsg: String?) {}
}
