// Stand-in for com.ifmvo.valvano.core.listener.InterListener (ValvaNo ad aggregator; not served).
package com.ifmvo.valvano.core.listener

interface InterListener {
    fun onAdLoaded(providerType: String) {}
    fun onAdFailedAll(errorMsg: String?) {}
}
