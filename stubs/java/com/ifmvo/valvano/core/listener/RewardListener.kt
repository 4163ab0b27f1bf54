// Stand-in for com.ifmvo.valvano.core.listener.RewardListener (ValvaNo ad aggregator; not served).
package com.ifmvo.valvano.core.listener

interface RewardListener {
    fun onAdLoaded(providerType: String) {}
    fun onAdClose(providerType: String) {}
    fun onAdFailedAll(errorMsg: String?) {}
}
