// Stand-in for com.ifmvo.valvano.ks.ValvaNoKs (ValvaNo's Kuaishou provider; not served): keeps the
// settings; the Kuaishou SDK itself is not on this host.
package com.ifmvo.valvano.ks

import android.content.Context

object ValvaNoKs {
    var providerType = ""
        private set
    var appId = ""
        private set
    var idMapKs: Map<String, Long> = emptyMap()
        private set

    fun init(context: Context, ksProviderType: String, ksAppId: String) {
        providerType = ksProviderType
        appId = ksAppId
    }

    fun setIdMapKs(idMap: Map<String, Long>) {
        idMapKs = idMap
    }
}
