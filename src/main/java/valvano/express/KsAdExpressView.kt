/*
 * Shows a KsFeedAd's feed view inside the given container and ignores any other ad object type.
 */
package valvano.express

import android.view.View
import android.view.ViewGroup
import com.ifmvo.valvano.core.custom.express.BaseNativeExpressView
import com.kwad.sdk.api.KsFeedAd

class KsAdExpressView : BaseNativeExpressView() {

    override fun showNativeExpress(adProviderType: String, adObject: Any, container: ViewGroup) {
        if (adObject !is KsFeedAd) return

        val adView: View? = adObject.getFeedView(container.context)
        // A view that already has a parent is skipped, and the container keeps its old content
        // untouched.
        if (adView != null && adView.parent == null) {
            container.apply {
                removeAllViews()
                addView(adView)
            }
        }
    }
}
