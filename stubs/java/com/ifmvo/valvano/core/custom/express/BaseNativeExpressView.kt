// Stand-in for com.ifmvo.valvano.core.custom.express.BaseNativeExpressView (ValvaNo ad aggregator; not
// served): puts one provider's loaded express ad into a container.
package com.ifmvo.valvano.core.custom.express

import android.view.ViewGroup

abstract class BaseNativeExpressView {
    abstract fun showNativeExpress(adProviderType: String, adObject: Any, container: ViewGroup)
}
