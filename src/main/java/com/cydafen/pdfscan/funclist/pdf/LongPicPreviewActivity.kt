/*
 * Shows a PDF's pages as a vertical list and lets the user share the pages as one long picture or
 * save it and move on to multi-edit. onCreate reads the path extra and finishes with a toast if
 * the path is empty or opening fails. Otherwise it observes the view model's pages, stores the
 * path and opened document, and hands an init closure and a done closure to runAsync. Pages
 * reaching the observer end up in showPages, which builds the adapter from the view model's
 * document, so the document must be set first. Share and save are gated by a VIP check whose
 * success is cached for this instance, and onPause frees the document and render task once the
 * activity is finishing.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.databinding.ActivityPdfConvertToLongPicBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFLongPicPageAdapter
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import com.cydafen.pdfscan.funclist.pdf.viewmodel.LongPicPreviewViewModel
import com.cydafen.pdfscan.funclist.pdf.viewmodel.LongPicPreviewViewModelInitDataClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.LongPicPreviewViewModelInitDataDoneClosure
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import app.pdf.listeners.LongPicPreviewObserver
import app.res2.ToastUtil
import unnamed.LongPicClickListener

class LongPicPreviewActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val viewBinding: ActivityPdfConvertToLongPicBinding by lazy { ActivityPdfConvertToLongPicBinding.inflate(LayoutInflater.from(this)) }
    private val previewViewModel by lazy { ViewModelProviders.of(this).get(LongPicPreviewViewModel::class.java) }
    private var adapter: PDFLongPicPageAdapter? = null
    /**
     * Becomes true after the first granted VIP check that actually started share or save, so later
     * taps skip the check. It is an ordinary field, so a new activity instance starts locked
     * again.
     */
    private var vipUnlocked = false

    companion object {
        /**
         * The extra key must match the one read in onCreate. An empty path makes the new activity
         * toast and finish.
         */
        fun start(activity: Context, pdfPath: String) {
            val intent = Intent(activity, LongPicPreviewActivity::class.java)
            intent.putExtra("extra_pdf_path", pdfPath)
            activity.startActivity(intent)
        }

        fun share(activity: LongPicPreviewActivity) {
            activity.showLoading(activity.getString(R.string.loading))
            activity.previewViewModel.loadLongPic {
                activity.dismissLoading()
                GCoreWrapper.getIns().scanner.shareFile(activity, it, 0)
            }
        }

        /**
         * Unlike share, the loading indicator is dismissed only after archiving finishes, in
         * runAsync's second callback.
         */
        fun saveLongPic(activity: LongPicPreviewActivity) {
            activity.showLoading(activity.getString(R.string.loading))
            activity.previewViewModel.loadLongPic {
                runAsync({
                    val files = arrayListOf(it)
                    ImgDisposeUtil.archivePaths(FileType.PDF_2_LONG_PIC, "", files)
                }, {
                    // A null archive result skips MultiEditActivity, but the loading indicator is
                    // still dismissed.
                    it?.let {
                        MultiEditActivity.start(activity, it.response!!)
                    }
                    activity.dismissLoading()
                })
            }
        }

        /**
         * Relies on the document opened in onCreate, since the adapter is built from it with a
         * non-null assertion.
         */
        fun showPages(activity: LongPicPreviewActivity, pages: List<Any>) {
            activity.adapter = PDFLongPicPageAdapter(activity, activity.previewViewModel.document!!)
            activity.viewBinding.pageList.adapter = activity.adapter
            activity.viewBinding.pageList.layoutManager = LinearLayoutManager(activity)
            activity.viewBinding.pageList.addItemDecoration(
                LongImageItemDecoration(
                    activity,
                    LinearLayoutManager.VERTICAL
                ).apply {
                    this.setDrawable(activity.getDrawable(R.drawable.line_divider_bg)!!)
                })
            // Replaces the adapter's page list in place with the new pages and redraws the whole
            // list.
            activity.adapter?.let {
                val resultPages = it.pages
                resultPages.clear()
                resultPages.addAll(pages)
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        try {
            // A missing extra and an empty string both lead to the toast-and-finish branch.
            val extraPdfPath = intent?.getStringExtra("extra_pdf_path") ?: ""
            if (extraPdfPath.isEmpty()) {
                ToastUtil.show(R.string.msg_img_crop_abnormal_img)
                finish()
            } else {
                // The observer is registered before the init work is handed to runAsync, so pages
                // produced by the done closure have a listener.
                previewViewModel.pages.observe(
                    this,
                    LongPicPreviewObserver(this)
                )
                previewViewModel.pdfPath = extraPdfPath
                // A failure here throws into the catch below, which shows the same toast and
                // finishes. The document is set before the init closures run and before showPages
                // reads it.
                previewViewModel.document = PdfUtils.openPdf(extraPdfPath)
                runAsync(
                    LongPicPreviewViewModelInitDataClosure(previewViewModel),
                    LongPicPreviewViewModelInitDataDoneClosure(previewViewModel)
                )
            }
        } catch (e: Exception) {
            ToastUtil.show(R.string.msg_img_crop_abnormal_img)
            finish()
        }
        // The tool listeners are attached on every path, including after finish() was requested.
        viewBinding.toolOne.setOnClickListener(LongPicClickListener(0, this))
        viewBinding.toolTwo.setOnClickListener {
            if (vipUnlocked) {
                share(this)
            } else {
                VipPermission.checkVipPermission(
                        this, VipPermission.VipKey.LONG_IMG_SAVE
                ) { _, has ->
                    if (has) {
                        // The granted result is acted on only while the activity is neither
                        // finishing nor destroyed. Otherwise nothing is shared and vipUnlocked
                        // stays false.
                        if (!this.isFinishing && !this.isDestroyed) {
                            share(this)
                            vipUnlocked = true
                        }
                    }
                }
            }
        }
        viewBinding.toolFour.setOnClickListener(LongPicClickListener(1, this))
        // Same gating as the share button, but it runs saveLongPic with the same VIP key.
        viewBinding.toolThree.setOnClickListener {
            if (vipUnlocked) {
                saveLongPic(this)
            } else {
                VipPermission.checkVipPermission(
                        this, VipPermission.VipKey.LONG_IMG_SAVE
                ) { _, has ->
                    if (has) {
                        if (!this.isFinishing && !this.isDestroyed) {
                            saveLongPic(this)
                            vipUnlocked = true
                        }
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes a visible fragment tagged "tag_precinct" and consumes the key. Only
        // without one does the default back handling run.
        val fragment = supportFragmentManager.findFragmentByTag("tag_precinct")
        return if (KeyEvent.KEYCODE_BACK == keyCode && fragment != null && fragment.isVisible) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleanup runs only when the activity is finishing, so an ordinary pause keeps the
        // document open. Nulling it leaves later readers seeing no document, and the adapter's
        // render task is cancelled before it is released.
        if (this.isFinishing) {
            previewViewModel.document?.destroy()
            previewViewModel.document = null
            adapter?.renderTask?.cancel(true)
            adapter?.renderTask?.release()
        }
    }
}
