/*
 * Welcome screen that records that the first launch has happened and then shows a privacy
 * agreement dialog that only its buttons can close. Agreeing starts SDK initialization, stores
 * consent and reports true through the shared resultCallback; refusing or pressing Back reports
 * false. Every report clears the callback afterwards, so a callback set by a caller fires at most
 * once. callShowDialog lets outside code reopen the dialog on an existing instance, and
 * applyImmersiveWindow lays the content out behind a transparent status bar and the display
 * cutout.
 */
package com.cydafen.pdfscan.appmain.welcome

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityWelcomeBinding
import com.cydafen.pdfscan.databinding.DialogPrivacyAgreementBinding
import app.agreement.AgreementTextBuilder
import app.welcome.listener.WelcomeClickListener
import app.file.AppInitializer
import g.modules.common.kv.KeyValueStore
import app.util.ThreadUtils

@SuppressLint("CustomSplashScreen")
class ActivityWelcome : BaseActivity() {

    companion object {

        /**
         * Held in the companion so it outlives any single activity instance. Whoever starts the
         * flow sets it, and every path that reports a result clears it after invoking it.
         */
        var resultCallback: ((result: Boolean) -> Unit)? = null

        @JvmStatic
        fun callShowDialog(activity: ActivityWelcome) {
            activity.showPrivacyAgreementDialog()
        }
    }

    lateinit var binding: ActivityWelcomeBinding

    fun showPrivacyAgreementDialog() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_agreement, null, false)
        val contentBinding = DialogPrivacyAgreementBinding.bind(inflate)

        // Within two days of the fixed timestamp the checkbox is shown unchecked
        val isShow = if (System.currentTimeMillis() - 1696952643894L < 2 * 86400 * 1000) true else false
        contentBinding.agreeCheckbox.isChecked = !isShow
        contentBinding.agreeCheckbox.visibility = if (isShow) View.VISIBLE else View.GONE

        val appName = getString(R.string.app_name)
        val contentTemplate = getString(R.string.privacy_agreement_content, appName)
        contentBinding.tvWelcomeTitle.text = AgreementTextBuilder.buildLinkedAgreement(this, contentTemplate)
        // LinkMovementMethod is needed for the link spans to react to taps. The transparent
        // highlight color hides the tint that would otherwise show on tap.
        contentBinding.tvWelcomeTitle.movementMethod = LinkMovementMethod.getInstance()
        contentBinding.tvWelcomeTitle.highlightColor = this.resources.getColor(android.R.color.transparent)
        // Neither an outside touch nor cancel closes the dialog, so it ends only through the agree
        // or refuse button.
        val dialog = CommonDialog.CustomViewBuilder(this)
            .setTitle(R.string.privacy_agreement_title)
            .setContentView(inflate)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setFullScreen(true)
            .build()
        dialog.show()

        contentBinding.btnAgree.setOnClickListener {
            // Pre-initialization runs synchronously on the main thread before the full SDK
            // initialization is queued in the background.
            AppInitializer.preInitSdks() // 预初始化SDK
            ThreadUtils.runInBackground {
                AppInitializer.initSdks()
            }

            // Consent is stored and a sync is requested before the callback fires. After that,
            // shouldShowWelcome no longer returns true for lack of consent.
            val localKV = KeyValueStore.getInstance()
            localKV.putBoolean(
                "key_is_agree_privacy_agreement",
                true
            )
            localKV.storage.sync()
            dialog.dismiss()
            finish()
            // The callback runs after finish has been requested, then is cleared so it cannot
            // report twice.
            resultCallback?.invoke(true)
            resultCallback = null
        }

        // Refusing stores nothing, so consent stays false and shouldShowWelcome keeps returning
        // true on later checks.
        contentBinding.btnRefuse.setOnClickListener {
            resultCallback?.invoke(false)
            resultCallback = null
            finish()
            dialog.dismiss()
        }
    }

    /**
     * Back counts as a refusal and is reported before the default handling closes the activity.
     */
    override fun onBackPressed() {
        resultCallback?.invoke(false)
        resultCallback = null
        super.onBackPressed()
    }

    /**
     * Makes the window draw a transparent status bar and lays the content under it. It also stops
     * the first content child from fitting system windows and reapplies insets. From API 23 the
     * status bar icons turn dark, from API 28 content extends into short-edge cutouts, and
     * FLAG_FULLSCREEN is added last.
     */
    override fun applyImmersiveWindow() {
        val mWindow = window
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mWindow.statusBarColor = Color.TRANSPARENT
        mWindow.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val content = mWindow.findViewById<ViewGroup>(android.R.id.content)
        val contentChild = content.getChildAt(0)
        if (contentChild != null) {
            if (Build.VERSION.SDK_INT < 26) {
                ViewCompat.setFitsSystemWindows(contentChild, false)
            } else {
                contentChild.fitsSystemWindows = false
            }
            ViewCompat.requestApplyInsets(contentChild)
        }
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow()?.apply {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        //适配全面屏
        val lp = window.attributes
        if (Build.VERSION.SDK_INT >= 28) { //刘海屏使用
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        lp.flags = lp.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.titleTextView.setOnClickListener(
            WelcomeClickListener(
                this
            )
        )
        // The first-launch flag is cleared before the dialog appears. From then on, only stored
        // consent decides whether the welcome screen is shown again.
        val localKV = KeyValueStore.getInstance()
        localKV.putBoolean(
            "key_is_first_launch", false,
        )
        localKV.storage.sync()

        showPrivacyAgreementDialog()
    }
}
