/*
 * Shows the pages of a PDF in a vertical list so a watermark can be previewed, then saved or
 * shared. The PDF path comes in as an intent extra. The view model opens it and hands back the
 * document and pages, which are given to a page adapter while a loading dialog covers the wait.
 * Pressing back while the watermark panel is open clears the watermark instead of leaving. Saving
 * and sharing both pass a permission check first, then report through a callback where an empty
 * path means failure and progress 100 means done.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.pdf.listeners.PdfWatermarkTextObserver
import app.watermask.WatermarkPanel
import app.res2.ToastUtil
import app.util.ThreadUtils
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.PdfWatermarkActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFWatermarkPageAdapter
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfWatermarkVM
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import unnamed.PdfWatermarkClickListener

/**
 * PDF 添加水印
 */
class PdfWatermarkActivity : BaseActivity() {

    internal val viewBinding: PdfWatermarkActivityBinding by lazy {
        PdfWatermarkActivityBinding.inflate(
            LayoutInflater.from(
                this@PdfWatermarkActivity
            )
        )
    }

    internal val viewModel: PdfWatermarkVM by lazy {
        ViewModelProviders.of(this@PdfWatermarkActivity).get(PdfWatermarkVM::class.java)
    }

    internal var pageAdapter: PDFWatermarkPageAdapter? = null
    var menuPopup: WatermarkPanel? = null
    /**
     * The list's layout manager reads this on every vertical scroll check, so setting it to false
     * freezes the page list until it is set back to true.
     */
    var canScroll = true

    companion object {
        private const val EXTRA_PDF_PATH = "extra_pdf_path"

        /**
         * The path goes in as an extra. If it is missing, onCreate finishes the activity at once.
         */
        fun start(activity: Activity, pdfPath: String) {
            Intent(activity, PdfWatermarkActivity::class.java).apply {
                putExtra(EXTRA_PDF_PATH, pdfPath)
            }.let {
                activity.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        viewBinding.watermarkList.run {
            addItemDecoration(DividerItemDecoration(this@PdfWatermarkActivity, LinearLayoutManager.VERTICAL).run {
                setDrawable(ContextCompat.getDrawable(this@PdfWatermarkActivity, R.drawable.divider_gray_1dp)!!)
                this
            })

            // Scrolling is tied to canScroll through this override instead of being always
            // allowed.
            layoutManager = object : LinearLayoutManager(this@PdfWatermarkActivity) {
                override fun canScrollVertically(): Boolean {
                    return this@PdfWatermarkActivity.canScroll
                }
            }
        }

        // All four controls share one listener class and are told apart only by the index passed
        // with it.
        viewBinding.tiledTabLayout.setOnClickListener(PdfWatermarkClickListener(0, this))
        viewBinding.imageTabLayout.setOnClickListener(PdfWatermarkClickListener(1, this))
        viewBinding.previewLayout.setOnClickListener(PdfWatermarkClickListener(2, this))
        viewBinding.contentLayout.setOnClickListener(PdfWatermarkClickListener(3, this))

        // Without a path, the activity closes before the loading dialog is shown or the view model
        // is used.
        val pdfPath = intent.getStringExtra(EXTRA_PDF_PATH) ?: let {
            finish()
            return
        }

        showLoading(getString(R.string.pdf_loading_tip))

        viewModel.watermarkReady.observe(this@PdfWatermarkActivity, PdfWatermarkTextObserver(this))
        viewModel.initData(pdfPath) { document, pages ->
            dismissLoading()

            // The loading dialog is dismissed in both cases. On failure only a toast appears, and
            // the list is left without an adapter.
            if (document == null || pages.isEmpty()) {
                ToastUtil.showToast(R.string.pdf_watermark_open_fail)
            } else {
                pageAdapter = PDFWatermarkPageAdapter(this, document).apply {
                    viewBinding.watermarkList.adapter = this
                    setItems(pages)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the panel is open, back removes the watermark from both the view model and the
        // adapter, redraws every page, hides the panel and consumes the event so the activity
        // stays open.
        if (KeyEvent.KEYCODE_BACK == keyCode && (menuPopup?.isShowing == true)) {
            viewModel.updateWatermark(null)
            pageAdapter?.watermarkData = null
            pageAdapter?.notifyDataSetChanged()
            menuPopup?.hide()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The document is closed and page rendering is cancelled only when the activity is really
        // finishing. An ordinary pause keeps both so the list still works after resuming.
        if (isFinishing) {
            viewModel.closeDocument()
            pageAdapter?.renderer?.cancel(true)
        }
    }

    internal fun onCompleteClick() {
        VipPermission.checkVipPermission(
            this,
            VipPermission.VipKey.PDF_OTHER_TOOL
        ) { _, hasPermission ->
            if (hasPermission && !isFinishing && !isDestroyed) {
                showLoading(getString(R.string.pdf_loading_tip), true)

                // An empty path hides the dialog. Progress 40 only updates the dialog, while
                // progress 100 opens the saved file in PDFActivity and finishes this screen.
                viewModel.save { filePath, progress ->
                    when {
                        filePath.isEmpty() -> hideLoadingInUI()
                        progress >= 100 -> {
                            ThreadUtils.runOnMainThread {
                                dismissLoading()
                                PDFActivity.openDocuments(this, filePath, false)
                                finish()
                            }
                        }
                        else -> loadingDialog?.updateProgress(progress)
                    }
                }
            }
        }
    }

    /**
     * The dismissal is posted to the main thread, so the save and share callbacks can call this
     * from any thread.
     */
    internal fun hideLoadingInUI() {
        ThreadUtils.runOnMainThread {
            dismissLoading()
        }
    }

    internal fun onShareClick() {
        VipPermission.checkVipPermission(
            this,
            VipPermission.VipKey.PDF_OTHER_TOOL
        ) { _, hasPermission ->
            if (hasPermission && !isFinishing && !isDestroyed) {
                showLoading(getString(R.string.pdf_loading_tip))

                // This uses the same callback rules as save, except that at 100 the file is shared
                // and this screen stays open.
                viewModel.saveForShare { filePath, progress ->
                    when {
                        filePath.isEmpty() -> hideLoadingInUI()
                        progress >= 100 -> {
                            ThreadUtils.runOnMainThread {
                                dismissLoading()
                                GCoreWrapper.getIns().scanner.shareFile(this, filePath, 0)
                            }
                        }

                        else -> loadingDialog?.updateProgress(progress)
                    }
                }
            }
        }
    }
}
