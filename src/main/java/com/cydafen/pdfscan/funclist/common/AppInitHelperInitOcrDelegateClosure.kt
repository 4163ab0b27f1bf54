/*
 * Implements the AdController callbacks by routing each one to an app feature. Three methods run a
 * VipPermission check for a fixed key and report its pass result. Two methods open screens, one a
 * web page and one the SD card browser; one shows the result interstitial ad, and one shares a
 * file through the scanner. The last three create an OfficeReadView, show a document in it, and
 * release it. loadBanner and removeBanner act only on the view that createBannerView returns: the
 * first attaches the open-result listener and the second clears it.
 */
package com.cydafen.pdfscan.funclist.common

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import app.ocr.callback.AdController
import com.cydafen.ad.AdUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.filebrowser.sdcard.ActivitySDCardBrowser
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import com.cydafen.pdfscan.funclist.webview.WebJSActivity
import com.cydafen.pdfscan.funclist.x5.OfficeReadView

class AppInitHelperInitOcrDelegateClosure : AdController {

    /**
     * Checks the TRANSLATE key. complete gets the check's pass value, or false if the Activity was
     * destroyed or is finishing by the time the answer comes.
     */
    override fun showSplashAd(activity: Activity, complete: (Boolean) -> Unit) {
        VipPermission.checkVipPermission(activity, VipPermission.VipKey.TRANSLATE,
            { _, pass ->
                if (activity == null || activity.isDestroyed || activity.isFinishing) {
                    // The answer can arrive after the screen has closed, so the caller is told
                    // false instead of pass.
                    complete(false)
                    return@checkVipPermission
                }

                complete(pass)
            }
        )
    }

    /**
     * Same guarded flow as showSplashAd, but for the EXCEL_OCR key.
     */
    override fun showOpenAd(activity: Activity, complete: (Boolean) -> Unit) {

        VipPermission.checkVipPermission(activity, VipPermission.VipKey.EXCEL_OCR,
            { _, pass ->
                if (activity == null || activity.isDestroyed || activity.isFinishing) {
                    complete(false)
                    return@checkVipPermission
                }

                complete(pass)
            }
        )
    }

    /**
     * Same guarded flow, but for the OCR key.
     */
    override fun showRewardAd(activity: Activity, complete: (Boolean) -> Unit) {

        VipPermission.checkVipPermission(activity, VipPermission.VipKey.OCR,
            { _, pass ->
                if (activity == null || activity.isDestroyed || activity.isFinishing) {
                    complete(false)
                    return@checkVipPermission
                }

                complete(pass)
            }
        )
    }

    /**
     * Opens the given url in WebJSActivity, titled with the translate_online string.
     */
    override fun loadInterstitial(activity: Activity, url: String) {
        WebJSActivity.startWebActivity(
            activity,
            url,
            activity.getString(R.string.translate_online),
            true
        )
    }

    /**
     * Opens the SD card browser in ALL_FILE_OPERATE mode, with the given title and starting at
     * fileRootPath.
     */
    override fun loadRewardAd(activity: Activity, titleName: String, fileRootPath: String) {
        ActivitySDCardBrowser.startActivity(
            activity,
            ConvertType.ALL_FILE_OPERATE,
            true,
            titleName,
            fileRootPath
        )
    }

    override fun showInterstitial(activity: Activity) {
        AdUtil.showResultInterAd(activity)
    }

    /**
     * Returns an OfficeReadView, which loadBanner and removeBanner expect to receive.
     */
    override fun createBannerView(context: Context): FrameLayout {
        val view = OfficeReadView(context)
        return view
    }

    override fun loadBanner(
        officeReadView: FrameLayout,
        filePath: String,
        complete: (Boolean) -> Unit
    ) {
        // Only an OfficeReadView is wired up. Any other FrameLayout is ignored, and complete is
        // never called for it.
        if (officeReadView is OfficeReadView) {
            // The listener is set before showFile, so the open result the view reports is
            // forwarded to complete.
            officeReadView.listener = object : OfficeReadView.OpenStateListener {
                override fun onOpenResult(isSuccess: Boolean) {
                    complete?.invoke(isSuccess)
                }
            }
        }
        if (officeReadView is OfficeReadView)
            officeReadView.showFile(filePath, false)
    }

    /**
     * Passes the path to the scanner's shareFile along with the context and 0.
     */
    override fun initAd(context: Context, filePath: String) {
        GCoreWrapper.getIns().scanner.shareFile(context, filePath, 0)
    }

    override fun removeBanner(officeReadView: FrameLayout) {
        // Stops the reader and drops the listener that loadBanner set, so the view no longer holds
        // the old complete callback.
        if (officeReadView is OfficeReadView) {
            officeReadView.readerView.onStop()
            officeReadView.listener = null
        }
    }
}
