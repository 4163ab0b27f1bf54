// Stand-in for com.ifmvo.valvano.ks.provider.KsProvider (ValvaNo's Kuaishou provider; not served):
// the express ad size setting.
package com.ifmvo.valvano.ks.provider

class KsProvider {
    object NativeExpress {
        var expressViewWidth = 0f
            private set
        var expressViewHeight = 0f
            private set

        fun setExpressViewAcceptedSize(width: Float, height: Float) {
            expressViewWidth = width
            expressViewHeight = height
        }
    }
}
