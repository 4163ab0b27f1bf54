/*
 * Receives native express ad events for one AdExpressView. A load stores the first ad on the view
 * and runs the optional load callback, and a close empties the view. Every other event only passes
 * through to the interface's default handling.
 */
package app.ad.express

import com.ifmvo.valvano.core.listener.NativeExpressListener
import com.ifmvo.valvano.core.utils.logi
import com.cydafen.ad.AdExpressView

class AdExpressListener(
    val adView: AdExpressView,
    val loadCallback: (() -> Unit)?
) :
    NativeExpressListener {
    override fun onAdLoaded(providerType: String, adList: List<Any>) {
        // Expects at least one ad in the list and keeps only the first; it is set before the
        // callback runs, so the callback can read it from the view.
        adView.nativeAdData = adList[0]
        logi("onAdLoaded: $providerType, adList: ${adList.size}", adView.logTag)
        loadCallback?.invoke()
    }

    override fun onAdShow(providerType: String, adInfo: Any?) {
        super.onAdShow(providerType, adInfo)
    }

    override fun onAdRenderSuccess(providerType: String, adInfo: Any?) {
        super.onAdRenderSuccess(providerType, adInfo)
    }

    override fun onAdStartRequest(providerType: String) {
        super.onAdStartRequest(providerType)
    }

    override fun onAdFailedAll(msg: String?) {
        super.onAdFailedAll(msg)
    }

    override fun onAdFailed(providerType: String, msg: String?) {
        super.onAdFailed(providerType, msg)
    }

    override fun onAdClicked(providerType: String, adInfo: Any?) {
        super.onAdClicked(providerType, adInfo)
    }

    override fun onAdRenderFail(providerType: String, adInfo: Any?) {
        super.onAdRenderFail(providerType, adInfo)
    }

    override fun onAdClosed(providerType: String, adInfo: Any?) {
        adView.removeAllViews()
        logi("onAdClosed", tag = adView.logTag)
    }

}
