/*
 * Cold-start entry screen that shows its layout and then either sends the user through
 * ActivityWelcome first or goes straight to the splash ad. Either way, it ends by opening
 * ActivityMain and closing itself. The welcome result comes back through a static callback on
 * ActivityWelcome, not through an activity result. The ad screen reports back through
 * ActivitySplashAd's callback.
 */
package com.cydafen.pdfscan.appmain

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.appmain.welcome.ActivityWelcome
import com.cydafen.pdfscan.appmain.welcome.WelcomeViewModel
import com.cydafen.pdfscan.databinding.ActivitySplashBinding

class ActivitySplash : BaseActivity() {
    private val handler = Handler(Looper.getMainLooper())

    private val viewBinding by lazy { inflateViewBinding() }

    companion object {
        /**
         * Opens ActivityMain, finishes the given splash and turns off the transition animation; it
         * is passed as the ad-finish callback, so it fires after the ad screen closes.
         */
        fun finishToMain(splash: ActivitySplash) {
            ActivityMain.start(splash)
            splash.finish()
            splash.overridePendingTransition(0, 0)
        }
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

            // If the content view has no child yet, this step is skipped. Otherwise
            // fitsSystemWindows is cleared so the child is not padded below the status bar, and
            // insets are requested again.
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
                // Cutout mode is set only on API 28 and above, but FLAG_FULLSCREEN is added on
                // every version; the changed params are assigned back to attributes so they take
                // effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                it
            }
        }
    }

    private fun inflateViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.rootLayout)

        var callback: () -> Unit
        // Both branches start the splash ad; the welcome branch only delays it until
        // ActivityWelcome reports its result.
        if (WelcomeViewModel.shouldShowWelcome()) {
            callback = fun() {
                ActivitySplashAd.start(this) { finishToMain(this) }
                overridePendingTransition(0, 0)
            }

            ActivityWelcome.resultCallback =
                { finished -> if (finished) callback() else finish() }
            startActivity(Intent(this, ActivityWelcome::class.java))
            overridePendingTransition(0, 0)
        } else {
            ActivitySplashAd.start(this) { finishToMain(this) }
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed so the user cannot leave during the splash sequence; every
        // other key gets the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
