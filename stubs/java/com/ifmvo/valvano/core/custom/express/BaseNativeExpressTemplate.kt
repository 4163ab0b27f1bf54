// Stand-in for com.ifmvo.valvano.core.custom.express.BaseNativeExpressTemplate (ValvaNo ad aggregator;
// not served): picks the express view for a provider.
package com.ifmvo.valvano.core.custom.express

abstract class BaseNativeExpressTemplate {
    abstract fun getNativeExpressView(adProviderType: String): BaseNativeExpressView
}
