/*
 * Opens a file path passed in the intent. PDFs are forwarded to PDFActivity, and every other file
 * is shown through OfficeReadView with a title bar and a bottom toolbar. onCreate checks the path,
 * wires the share menu, the reader's open-result listener and the toolbar buttons, then schedules
 * hintRunnable. After ten seconds, that runnable reveals the use-another-app hint if isLoaded is
 * still false. The fullscreen and default modes toggle window flags and slide the bars in opposite
 * directions. When the activity is finishing, onPause detaches the listener, stops the reader and
 * cancels the pending hint.
 */
package com.cydafen.pdfscan.funclist.x5

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.cydafen.pdfscan.R as CommonR
import app.res2.ToastUtil
import g.a.f.s.touch.CallbackClickListener
import app.popup.PopupMenu
import pdf.dialog.bottom.ActionSheetDialog
import app.util.AnimationHelper
import app.file.FileOpener
import app.util.ThreadUtils
import app.storage.file.FileUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.databinding.X5OpenFileActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.pdf.PDFActivity

class X5OpenFileActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity, filePath: String) {
            // The path travels under the extra_file_path key, which filePath reads back.
            activity.startActivity(Intent(activity, X5OpenFileActivity::class.java).putExtra("extra_file_path", filePath))
        }
    }

    /**
     * Set only by the reader's open-result listener and read by hintRunnable.
     */
    var isLoaded = false
    val filePath: String by lazy {
        // A missing extra becomes an empty string, which onCreate treats as an error and then
        // finishes.
        intent.getStringExtra("extra_file_path") ?: ""
    }

    private val binding by lazy { X5OpenFileActivityBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Posted once on the main handler with a 10 * 1000 ms delay, so it shows the hint only if no
     * successful open was reported within ten seconds.
     */
    private val hintRunnable = Runnable {
        if (!isLoaded) binding.userOtherAppOpen.visibility = View.VISIBLE
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        if (filePath.isEmpty()) {
            ToastUtil.showToast(R.string.param_delivery_error)
            finish()
            return
        }

        // The PDF check runs before setContentView, so a PDF never inflates this layout.
        val item = GCoreWrapper.ins.cache.fileDataManager.getFileItem(filePath)
        if (item.isSuffix(DocSuffix.PDF)) {
            PDFActivity.openDocuments(this, filePath, false)
            finish()
            return
        }

        setContentView(binding.root)

        binding.titleBar.let {
            it.setBackButton(View.OnClickListener { finish() })
            it.setTitle(FileUtil.getFileName(filePath))
            val listener = CallbackClickListener({ v ->
                v?.let { target ->
                    PopupMenu().also { pop ->
                        pop.widthDp = 120
                        pop.addItem(R.string.share) { shareFile() }
                        // Anchors the menu to the more button, offset by -20dp converted to
                        // pixels.
                        pop.show(target, -DensityUtil.dpToPx(20f))
                    }
                }
            }, CommonR.id.common_title_bar_more)
            it.setMoreButton(listener, CommonR.drawable.common_title_bar_more)
        }

        binding.officeReadView.also {
            it.listener = object : OfficeReadView.OpenStateListener {
                override fun onOpenResult(success: Boolean) {
                    isLoaded = success
                }
            }
            // Passing false always takes OfficeReadView's document path, never the image path.
            it.showFile(filePath, false)
        }

        binding.userOtherAppOpen.setOnClickListener { shareFile() }

        ThreadUtils.mainHandler.postDelayed(hintRunnable, 10 * 1000)

        binding.saveAs.setOnClickListener { }
        binding.convert2Pdf.setOnClickListener { }

        // 底部工具栏
        binding.share.setOnClickListener { shareFile() }
        binding.fullscreen.setOnClickListener { showFullScreenMode() }
        binding.exitFullscreen.setOnClickListener { showDefaultMode() }
        binding.convertTo.setOnClickListener { showConvertPanel() }
        val itemBean = GCoreWrapper.ins.cache.fileDataManager.getFileItem(filePath)
        // The convert button is shown only for TXT files, which is the only case where
        // showConvertPanel adds an option.
        binding.convertTo.visibility = if (itemBean.fileSuffix == DocSuffix.TXT) View.VISIBLE else View.GONE

    }

    fun shareFile() {
        FileOpener.openFilePath(this, filePath)
    }

    /**
     * 显示转化pdf面板
     */
    fun showConvertPanel() {
        val optionItems = mutableListOf<ActionSheetDialog.SignatureOptionItem>()
        val item = GCoreWrapper.ins.cache.fileDataManager.getFileItem(filePath)
        // For any other suffix, the sheet opens with an empty option list.
        if (item.fileSuffix == DocSuffix.TXT) {
            optionItems += ActionSheetDialog.SignatureOptionItem(
                R.drawable.x5_pdf_page_pdf_icon, getString(R.string.convert_to_pdf)
            ) {
                TalroTorUtil.startTxtToPdf(this, filePath)
            }
        }

        ActionSheetDialog(this).setData(
            ActionSheetDialog.ActionSheetData(
                getString(R.string.convert_to), optionItems
            )
        ).show()
    }

    /**
     * 显示默认模式
     */
    fun showDefaultMode() {
        val window = this.window
        val attr = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
        // Clears only FLAG_FULLSCREEN and keeps the other window flags.
        attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = attr
        // The visibility checks skip bars that are already shown, so repeated taps do not re-run
        // the animations.
        if (binding.titleBar.visibility != View.VISIBLE) {
            AnimationHelper.slideUpWithFade(binding.titleBar, 150)
        }
        if (binding.bottomBar.visibility != View.VISIBLE) {
            AnimationHelper.slideUp(binding.bottomBar, 150) {
                // The exit button is hidden only after the bottom bar has finished sliding back
                // up.
                binding.exitFullscreen.visibility = View.GONE
            }
        }
    }

    /**
     * 显示全屏模式
     */
    fun showFullScreenMode() {
        val window = this.window
        val attr = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Sets FLAG_FULLSCREEN while keeping the other window flags. Short-edge cutout mode lets
        // content extend into the cutout on API 28 and above.
        attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = attr
        if (binding.titleBar.visibility == View.VISIBLE) {
            AnimationHelper.slideDownWithFade(binding.titleBar, 150)
        }
        if (binding.bottomBar.visibility == View.VISIBLE) {
            AnimationHelper.slideDown(binding.bottomBar, 150) {
                // The exit button appears once the bottom bar has finished sliding out.
                binding.exitFullscreen.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Cleanup runs only when the activity is finishing, not on ordinary pauses.
        if (isFinishing) {
            binding.officeReadView.also {
                it.listener = null
                it.readerView.onStop()
                it.listener = null
            }

            // Removes the pending hint so it cannot run after the screen has closed.
            ThreadUtils.mainHandler.removeCallbacks(hintRunnable)
        }
    }

}
