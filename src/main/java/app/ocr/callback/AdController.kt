/*
 * Contract for an ad provider that the app drives through banner, interstitial, rewarded, splash
 * and app-open calls. Loading and showing are separate calls, and results come back through
 * Boolean callbacks that report whether a banner loaded or a full-screen ad was shown.
 */
package app.ocr.callback

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

interface AdController {

    fun initAd(context: Context, testDeviceId: String)

    fun createBannerView(context: Context): FrameLayout
    fun removeBanner(container: FrameLayout)
    fun loadBanner(
        container: FrameLayout,
        adId: String,
        listener: (Boolean) -> Unit
    )

    fun loadInterstitial(activity: Activity,adId: String)

    fun showInterstitial(activity: Activity)

    fun loadRewardAd(activity: Activity,adId: String,strategyId: String)

    fun showRewardAd(activity: Activity,dismissAndGet: (isShow: Boolean) -> Unit)
    fun showSplashAd(
        activity: Activity,
        dismissCallback: (isShown: Boolean) -> Unit
    )
    fun showOpenAd(
        activity: Activity,
        dismissCallback: (isShown: Boolean) -> Unit
    )
}
