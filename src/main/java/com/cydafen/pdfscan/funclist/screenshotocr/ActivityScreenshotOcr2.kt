/*
 * Drives a screen-region OCR flow. The user marks an area on a crop view, and a floating menu is
 * placed next to that area. The menu buttons start a media-projection screen capture through a
 * result launcher. The launcher installs ScreenshotManager.screenFinishCallback, then starts the
 * capture through ScreenshotService on API 29+ or through ScreenshotManager directly. The callback
 * turns the frame into a bitmap and hands it to a background closure. captureMode, set just before
 * launching, decides whether the scan animation plays. cropBitmap cuts out the selected region,
 * and resetCropUi returns the screen to its empty-selection state.
 */
package com.cydafen.pdfscan.funclist.screenshotocr

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import app.util.LayoutUtils
import app.util.ThreadUtils
import app.scan.animation.ScanAnimation
import app.screenshot.ScreenshotCropListener
import com.cydafen.commonlib.BaseActivity
import com.cydafen.mlkit.core.MlkitCore
import com.cydafen.pdfscan.databinding.ScreenshotOcrActivityBinding
import kotlin.math.roundToInt
import unnamed.ScreenshotOcrClickListener

class ActivityScreenshotOcr2 : BaseActivity() {
    val binding by lazy {
        ScreenshotOcrActivityBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * Free vertical space, in px, needed above or below the selection before positionOcrMenu
     * places the menu outside it.
     */
    private val menuBarMinSpace by lazy {
        LayoutUtils.dpToPx(this, 100f)
    }

    private val menuBarHeight by lazy {
        LayoutUtils.dpToPx(this, 32f)
    }
    val menuBarLRMargin by lazy {
        LayoutUtils.dpToPx(this, 15f)
    }
    val ocrAreaMinSize by lazy {
        LayoutUtils.dpToPx(this, 30f)
    }
    val ocrAreaValidSize by lazy {
        LayoutUtils.dpToPx(this, 5f)
    }
    // 屏幕的尺寸
    val screenSize by lazy(ActivityScreenshotOcr2ScreenSizeClosure2)
    /**
     * The menu is measured once with no size limits on first use, and the width is cached, so
     * later changes to the menu's content do not update it.
     */
    val menuBarWidth by lazy {
        binding.screenOcrMenubar.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        binding.screenOcrMenubar.measuredWidth
    }

    // 菜单栏距框选区域距离20f
    private val menuBarMarginCropView by lazy {
        LayoutUtils.dpToPx(this, 20f)
    }

    /**
     * This is lazy but forced in onCreate, because result launchers must be registered before the
     * activity is started or registration throws.
     */
    private val activityResultLauncher by lazy {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { intentResult ->
            if (intentResult.data == null) {
                finish()
                return@registerForActivityResult
            }
            val data = intentResult.data!!
            // Installed before capture starts so ScreenshotManager can call it with the captured
            // frame, whichever path below starts the capture.
            ScreenshotManager.screenFinishCallback = {
                if (captureMode == 1) {
                    binding.scanAnimRoot.visibility = View.VISIBLE
                    ScanAnimation.startScan(binding.scanAnimView, 1000L)
                    ThreadUtils.runOnMainDelayed(
                        600L,
                        ActivityScreenshotOcr2StartScanAnimClosure(this@ActivityScreenshotOcr2)
                    )
                }
                val bitmap = ScreenshotManager.captureBitmap(it)
                ThreadUtils.runInBackground(
                    ActivityScreenshotOcr2OnScreenshotFinishClosure(this@ActivityScreenshotOcr2, bitmap)
                )
            }
            // From API 29 a media projection has to run inside a foreground service, so the grant
            // intent is passed to ScreenshotService under the "capture_data" extra.
            if (Build.VERSION.SDK_INT >= 29) {
                val serviceIntent = Intent(this@ActivityScreenshotOcr2, ScreenshotService::class.java)
                serviceIntent.action = "action_screenshot"
                serviceIntent.putExtra("capture_data", data)
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this@ActivityScreenshotOcr2.startForegroundService(serviceIntent)
                    } else {
                        this@ActivityScreenshotOcr2.startService(serviceIntent)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                ScreenshotManager.startCapture(data)
            }
        }
    }

    // 截图模式，为1时显示扫描动画
    var captureMode = 1

    /**
     * While cropRoot is gone, as startScreenCapture leaves it, any touch closes the activity; the
     * event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (binding.cropRoot.visibility == View.GONE) {
            finish()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun applyImmersiveWindow() {
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        // Clears earlier system UI flags; the light status bar flag is added back further down.
        decorView.systemUiVisibility = 0
        val mChildView = (window.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup)
            .getChildAt(0)
        // Lets content draw under the translucent status bar, and asks for insets again so the
        // change takes effect.
        mChildView?.let { child ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ViewCompat.setFitsSystemWindows(child, false)
            } else {
                child.fitsSystemWindows = false
            }
            ViewCompat.requestApplyInsets(child)
        }
        // The light status bar flag gives dark status icons and exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (window != null) {
                val decorViewIn = window.decorView
                decorViewIn.systemUiVisibility =
                    decorViewIn.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.screenshotFullscreen.setOnClickListener(ScreenshotOcrClickListener(0, this))
        binding.cropView.setCropListener(ScreenshotCropListener(this))
        binding.cancelCrop.setOnClickListener(ScreenshotOcrClickListener(1, this))
        binding.immediatelyOcr.setOnClickListener(ScreenshotOcrClickListener(2, this))
        binding.saveAndOcr.setOnClickListener(ScreenshotOcrClickListener(3, this))
        binding.screenshotExit.setOnClickListener(ScreenshotOcrClickListener(4, this))
        activityResultLauncher // 在 onCreate 中提前注册
    }

    fun retake() {
        resetCropUi()
    }

    internal fun hideOcrMenu() {
        binding.screenOcrMenubar.visibility = View.GONE
    }

    fun immediatelyOcr() {
        val onRewardComplete: (Boolean) -> Unit = {
            if (it) {
                startScreenCapture(1)
            }
        }
        // With no recordListener the callback runs at once with true; otherwise capture starts
        // only when the ad reports success.
        MlkitCore.recordListener?.showRewardAd(this, onRewardComplete) ?: onRewardComplete(true)
    }

    fun captureAgain() {
        startScreenCapture(2)
    }

    internal fun hideScanAnimation() {
        binding.scanAnimRoot.visibility = View.GONE
        binding.scanAnimView.clearAnimation()
        binding.scanAnimView2.clearAnimation()
    }

    /**
     * Shows the menu and sets its margins from the selection rect, in screen px.
     */
    internal fun positionOcrMenu(rect: RectF) {
        val layoutParams =
            (binding.screenOcrMenubar.layoutParams as RelativeLayout.LayoutParams).apply {
                binding.screenOcrMenubar.visibility = View.VISIBLE
                // The menu goes above the selection if menuBarMinSpace is free there, else below
                // it, else centred on it. For example, at density 1 with rect.top 300, the top
                // margin is 300 - 32 - 20 = 248.
                topMargin = when {
                    rect.top >= menuBarMinSpace -> (rect.top - menuBarHeight - menuBarMarginCropView).toInt()
                    screenSize.height - rect.bottom >= menuBarMinSpace -> (rect.bottom + menuBarMarginCropView).toInt()
                    else -> (rect.top + rect.height() / 2 - menuBarHeight / 2).toInt()
                }

                // Centres the bar on the selection, then clamps it to a 15dp edge gap. For
                // example, with centerX 100 and bar width 400, hMargin is -100, so leftMargin
                // becomes menuBarLRMargin.
                val hMargin = (rect.centerX() - menuBarWidth / 2f).roundToInt()
                val hMarginRight = (screenSize.width - rect.centerX() - menuBarWidth / 2f).roundToInt()
                when {
                    hMargin < menuBarLRMargin -> leftMargin = menuBarLRMargin
                    hMarginRight < menuBarLRMargin -> leftMargin =
                        screenSize.width - menuBarWidth - menuBarLRMargin

                    else -> leftMargin = hMargin
                }
            }
    }

    /**
     * Returns the original bitmap when the crop view's rect still equals its initial rect, and
     * otherwise a new bitmap of cropRect. Coordinates are truncated to whole pixels, and the
     * region must fit inside the bitmap or createBitmap throws.
     */
    internal fun cropBitmap(bitmap: Bitmap): Bitmap {
        // 裁剪框未改变时直接使用原图
        val initRect = binding.cropView.mInitRect
        val cropRect = binding.cropView.mRect
        val sourceBitmap = if (initRect.top != cropRect.top ||
            initRect.left != cropRect.left ||
            initRect.bottom != cropRect.bottom ||
            initRect.right != cropRect.right
        ) {
            val actualRect = binding.cropView.cropRect
            Bitmap.createBitmap(
                bitmap,
                actualRect.left.toInt(),
                actualRect.top.toInt(),
                actualRect.width().toInt(),
                actualRect.height().toInt()
            ) //截bitmap
        } else {
            bitmap
        }
        return sourceBitmap
    }

    fun startScreenCapture(mode: Int) {
        try {
            // Hidden for the duration of the capture; the OCR result closure makes it visible
            // again.
            binding.cropRoot.visibility = View.GONE
            captureMode = mode
            // When no MediaProjectionManager value is present, nothing is launched.
            ScreenshotManager.mediaProjectionManager.value?.let {
                activityResultLauncher.launch(it.createScreenCaptureIntent())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Zeroes the crop and selection rects, redraws, and brings back the guide and fullscreen
     * button.
     */
    fun resetCropUi() {
        binding.cropView.setCropRect(RectF(0f, 0f, 0f, 0f))
        binding.cropView.mSelectRect.set(RectF(0f, 0f, 0f, 0f))
        binding.cropView.invalidate()
        binding.screenshotFullscreen.visibility = View.VISIBLE
        binding.screenshotGuideRoot.visibility = View.VISIBLE
        binding.screenOcrMenubar.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Back first clears an existing selection; only a press with no selection leaves the
        // activity.
        if (binding.cropView.hasCropArea()) {
            resetCropUi()
            return
        }
        super.onBackPressed()
    }
}
