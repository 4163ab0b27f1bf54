/*
 * Full-screen splash ad host that finishes itself and then reports true to a callback supplied by
 * the caller. The ad's finish signal and a repeated onResume both go through delayedFinish, which
 * schedules the close only on its second signal. A 10-second timeout closes the screen if that
 * never happens. The callback sits in a static slot, so only the callback from the latest start
 * call is kept.
 */
package com.cydafen.pdfscan.appmain

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.util.ThreadUtils
import com.cydafen.ad.AdUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R

/**
 * 用于冷启动是广告的情况
 *
 */
class ActivitySplashAd : BaseActivity() {

    companion object {
        private var finishCallback: ((Boolean) -> Unit)? = null
        fun start(context: Context, callback: (Boolean) -> Unit) {
            finishCallback = callback
            val intent = Intent(context, ActivitySplashAd::class.java)
            context.startActivity(intent)
        }
    }

    private val adContainer: FrameLayout by lazy { findViewById(R.id.splash_ad_container) }
    /**
     * Besides marking a resume, delayedFinish also sets this flag, so it acts as a signal counter:
     * the ad ending and the activity being resumed must both happen before the close is scheduled.
     */
    private var hasResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash2)
        // If the first ad reports that it has not finished, a second ad is requested, and
        // delayedFinish runs whatever that second ad reports.
        AdUtil.showSplashAd(
            this,
            adContainer,
            { isAdFinish ->
                if (isAdFinish) delayedFinish()
                else AdUtil.showSplashAd(
                    this,
                    adContainer,
                    { delayedFinish() }
                )
            })
        // Fallback close after 10000 ms; it is cancelled in delayedFinish once the ad path
        // schedules its own close, or in onPause when the activity is finishing.
        ThreadUtils.mainHandler.postDelayed(finishRunnable, 10000)
    }

    /**
     * 沉浸式状态栏
     */
    override fun applyImmersiveWindow() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
            // 内容延伸到状态栏下方
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            val contentView = findViewById<ViewGroup>(android.R.id.content)

            contentView.getChildAt(0)?.let { adjustFilterView ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    ViewCompat.setFitsSystemWindows(adjustFilterView, false)
                } else {
                    adjustFilterView.fitsSystemWindows = false
                }
                ViewCompat.requestApplyInsets(adjustFilterView)
            }

            // 状态栏深色文字
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this?.decorView?.run {
                    systemUiVisibility =
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }

            //适配刘海屏
            attributes = attributes.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                it
            }
        }
    }

    private val finishRunnable = Runnable {
        finish()
        finishCallback?.invoke(true)
    }

    override fun onPause() {
        super.onPause()
        hasResumed = false
        if (isFinishing) {
            ThreadUtils.mainHandler.removeCallbacks(finishRunnable)
        }
    }

    override fun onResume() {
        super.onResume()
        // A second resume, such as coming back after leaving the screen for the ad, counts as a
        // finish signal.
        if (hasResumed) {
            delayedFinish()
        }
        hasResumed = true
    }

    private inner class SplashAdRunnable : Runnable {
        override fun run() {
            hasResumed = false
            finish()
            finishCallback?.invoke(true)
        }
    }

    private fun delayedFinish(delay: Long = 0) {
        // Example: onResume sets the flag to true and then the ad ends, so this call cancels the
        // timeout and posts SplashAdRunnable after delay, which is 0 by default. If the ad ends
        // before the first onResume, this call only sets the flag, and the next onResume calls
        // back in and schedules the close.
        if (!hasResumed) {
            hasResumed = true
        } else {
            ThreadUtils.mainHandler.removeCallbacks(finishRunnable)
            adContainer.postDelayed(SplashAdRunnable(), delay)
        }
    }

    /**
     * Back presses do nothing, so the screen closes only through the ad callback, a repeated
     * resume or the timeout.
     */
    override fun onBackPressed() {
    }
}
