/*
 * Shows a home interstitial when the main screen comes back after being away longer than the
 * current gap, and doubles the gap each time an ad shows. onActivityPaused records the time and
 * onActivityResumed compares against it through the shared AdIntervalState.
 */
package app.file

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.AppInfo as AppUtil
import com.cydafen.ad.AdUtil
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr

class AppLifecycleCallback(
    private val timer: AdIntervalState
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Ads wait until the new-version check has passed, the install is more than three days old
        // and the app has started more than five times.
        if (CloudCfgMgr.isNewVerPassed &&
            AppUtil.getInstallDays() > 3 &&
            AppUtil.totalStartTimes > 5
        ) {
            if (activity is ActivityMain && timer.lastPauseTime > 0) {
                // With the default 30000 ms, a pause at t and a resume at t+45 s shows the ad and
                // raises the gap to 60000 ms. A lastPauseTime of 0 means no pause has been seen
                // yet.
                if (System.currentTimeMillis() - timer.lastPauseTime > timer.intervalMillis) {
                    AdUtil.showInterAd(activity, "pos_id_inter_home")
                    timer.intervalMillis += timer.intervalMillis
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is ActivityMain) {
            timer.lastPauseTime = System.currentTimeMillis()
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
