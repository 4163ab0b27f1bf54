/*
 * Supplies the express view for the KS provider type only; any other provider type throws an
 * Exception, so this template must be configured only for that provider.
 */
package app.ad.express.template

import com.ifmvo.valvano.core.custom.express.BaseNativeExpressTemplate
import com.ifmvo.valvano.core.custom.express.BaseNativeExpressView
import com.cydafen.ad.AdProviderType
import valvano.express.KsAdExpressView

class KsExpressTemplate: BaseNativeExpressTemplate() {
    override fun getNativeExpressView(adProviderType: String): BaseNativeExpressView {
        return if (AdProviderType.KS.type == adProviderType) {
            KsAdExpressView()
        } else {
            throw Exception("模板配置错误")
        }
    }
}
