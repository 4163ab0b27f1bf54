/*
 * Hosts a page-extraction screen for one PDF whose path arrives as an intent extra. It loads the
 * document and its page list off the main thread through the view model, then shows the pages in a
 * three-column grid with an item touch helper attached. A bottom action sheet offers three
 * extraction actions. Each is gated by a VIP permission check and runs asynchronously through
 * paired work, done and error closures on the view model. A result opens another screen and closes
 * this one, and a failure shows a toast. The adapter built after loading is released in onDestroy.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.artifex.mupdf.fitz.PDFDocument
import app.guide.PdfExtractLongPressGuide
import app.pdf.listeners.PdfAdjustPage
import app.pdf.listeners.PdfExtractItemClickListener
import app.res2.ToastUtil
import pdf.dialog.bottom.ActionSheetDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity
import com.cydafen.pdfscan.databinding.PdfExtractActivityBinding
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFAdjustAdapter
import com.cydafen.pdfscan.funclist.pdf.help.AdjustPDFDecoration
import com.cydafen.pdfscan.funclist.pdf.help.PdfExtractItemTouchCallback
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVM
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMArchiveAndCreatePdfClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMArchiveAndCreatePdfDoneClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMArchiveAndCreatePdfErrorClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMArchiveClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMArchiveDoneClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMArchiveErrorClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMCreatePdfClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMCreatePdfDoneClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMCreatePdfErrorClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMInitDataClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMInitDataDoneClosure
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVMInitDataErrorClosure
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import unnamed.PdfExtractClickListener

class PdfExtractActivity :
    BaseBindingActivity<PdfExtractActivityBinding, PdfExtractVM>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.pdf_extract_activity
    }

    override fun getBindingVariable(): Int {
        return 14
    }

    /**
     * Null until the initial load succeeds. It is set in setupAdjustList and read by the
     * multi-select closure, which expects it to be non-null.
     */
    var adjustAdapter: PDFAdjustAdapter? = null

    /**
     * Lazy, so the intent is read only when the path is first used; a missing extra becomes an
     * empty string, which onCreate rejects by finishing the activity.
     */
    private val pdfPath by lazy {
        intent?.getStringExtra(EXTRA_TARGET_DATA) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The early return skips the listener wiring and the guide for a screen that is already
        // closing.
        if (pdfPath.isEmpty()) {
            ToastUtil.show(R.string.pdf_param_path_empty)
            finish()
            return
        }
        binding.iconView.setOnClickListener(PdfExtractClickListener(0, this))
        binding.optionThreeText.setOnClickListener(PdfExtractClickListener(1, this))
        // The guide overlay is attached to the container only when its own shouldShow check
        // passes.
        PdfExtractLongPressGuide().apply {
            if (shouldShow()) {
                showGuide(binding.container)
            }
        }
        binding.optionOneText.setOnClickListener(PdfExtractClickListener(2, this))
    }

    override fun initParam() {
        binding.optionTwoText.setOnClickListener {
            showExtractDialog(this)
        }
    }

    override fun initViewObservable() {
        // The loading indicator stays up until the shared callback runs from either the done
        // closure or the error closure.
        showLoading(getString(R.string.tip_open_file))

        // One callback serves both success and failure. A null document or a null page list shows
        // a toast and finishes the activity; otherwise the grid is built.
        val callback: (PDFDocument?, List<PdfAdjustPage>?) -> Unit = {doc, list->
            dismissLoading()
            if (doc == null || list == null) {
                ToastUtil.show(R.string.pdf_adjust_error)
                finish()
            } else {
                setupAdjustList(this, doc, list)
            }
        }
        // Set before the async load so the extract actions can later read the source path from the
        // view model, as the second option does.
        viewModel.pdfPath = pdfPath
        runAsync(
            PdfExtractVMInitDataClosure(viewModel, pdfPath),
            PdfExtractVMInitDataDoneClosure(callback),
            PdfExtractVMInitDataErrorClosure(callback)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe-called because the adapter exists only if loading succeeded.
        adjustAdapter?.release()
    }

    companion object {
        private const val EXTRA_TARGET_DATA = "extra_pdf_path"

        @JvmStatic
        fun start(context: Context, pdfPath: String) {
            Intent(context, PdfExtractActivity::class.java).apply {
                this.putExtra(EXTRA_TARGET_DATA, pdfPath)
                context.startActivity(this)
            }
        }

        /**
         * The column count of 3 is passed to both the grid layout and the adapter. The touch
         * callback receives the loaded list itself, while the adapter's items are filled with its
         * elements.
         */
        private fun setupAdjustList(activity: PdfExtractActivity, document: PDFDocument, list: List<PdfAdjustPage>) {
            activity.binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            activity.binding.recyclerView.addItemDecoration(AdjustPDFDecoration())
            activity.adjustAdapter = PDFAdjustAdapter(activity, document, 3)
            activity.binding.recyclerView.adapter = activity.adjustAdapter
            // Clearing before addAll makes the adapter hold exactly the loaded pages;
            // notifyDataSetChanged then redraws the whole grid.
            activity.adjustAdapter?.items?.clear()
            activity.adjustAdapter?.items?.addAll(list)
            activity.adjustAdapter?.notifyDataSetChanged()
            ItemTouchHelper(PdfExtractItemTouchCallback(list)).attachToRecyclerView(activity.binding.recyclerView)
            activity.adjustAdapter?.itemActionListener = PdfExtractItemClickListener(activity)
        }

        /**
         * Each of the three options checks that permission was granted and that the activity is
         * neither finishing nor destroyed before using the view model, because the permission
         * result arrives through a callback.
         */
        private fun showExtractDialog(activity: PdfExtractActivity) {
            val items = arrayListOf(
                ActionSheetDialog.SignatureOptionItem(-1, activity.getString(R.string.extract_dialog_option_1)) {
                    VipPermission.checkVipPermission(activity, VipPermission.VipKey.PDF_OTHER_TOOL) { _, isGranted ->
                        if (isGranted && !activity.isFinishing && !activity.isDestroyed) {
                            val extractVM = activity.viewModel
                            // A null archive response counts as failure. On success the multi-edit
                            // screen opens and this one finishes.
                            val function: (ArchiveResponse?) -> Unit = {archiveResponse ->
                                if (archiveResponse != null) {
                                    MultiEditActivity.start(activity, archiveResponse)
                                    activity.finish()
                                }
                                else {
                                    ToastUtil.show(activity.getString(R.string.pdf_extract_failed))
                                }
                            }
                            // showDialog runs before the async work starts; the done and error
                            // closures both receive the view model and the same result function.
                            extractVM.showDialog()
                            runAsync(
                                PdfExtractVMArchiveClosure(extractVM),
                                PdfExtractVMArchiveDoneClosure(extractVM, function),
                                PdfExtractVMArchiveErrorClosure(extractVM, function)
                            )
                        }
                    }
                },
                ActionSheetDialog.SignatureOptionItem(-1, activity.getString(R.string.extract_dialog_option_2)) {
                    VipPermission.checkVipPermission(activity, VipPermission.VipKey.PDF_OTHER_TOOL) { _, isGranted ->
                        if (isGranted && !activity.isFinishing && !activity.isDestroyed) {
                            val extractVM = activity.viewModel
                            // A null or empty destination path counts as failure, so an error and
                            // an empty result both show the same toast.
                            val function: (String?) -> Unit = {destFilePath ->
                                if (destFilePath.isNullOrEmpty()) {
                                    ToastUtil.show(activity.getString(R.string.pdf_extract_failed))
                                } else {
                                    PdfConvertResultActivity.start(activity, destFilePath)
                                    activity.finish()
                                }
                            }
                            // Without a source path there is nothing to build
                            if (extractVM.pdfPath.isNullOrEmpty()) {
                                function(null)
                            } else {
                                extractVM.showDialog()
                                runAsync(
                                    PdfExtractVMCreatePdfClosure(extractVM),
                                    PdfExtractVMCreatePdfDoneClosure(extractVM, function),
                                    PdfExtractVMCreatePdfErrorClosure(extractVM, function)
                                )
                            }
                        }
                    }
                },
                ActionSheetDialog.SignatureOptionItem(-1, activity.getString(R.string.extract_dialog_option_3)) {
                    VipPermission.checkVipPermission(activity, VipPermission.VipKey.PDF_OTHER_TOOL) { _, isGranted ->
                        if (isGranted && !activity.isFinishing && !activity.isDestroyed) {
                            val extractVM = activity.viewModel
                            val function: (String?) -> Unit = {destFilePath ->
                                if (destFilePath.isNullOrEmpty()) {
                                    ToastUtil.show(activity.getString(R.string.pdf_extract_failed))
                                } else {
                                    PdfConvertResultActivity.start(activity, destFilePath)
                                    activity.finish()
                                }
                            }
                            // Same flow as the second option, but without the source-path check
                            // and using the combined archive-and-create closures.
                            extractVM.showDialog()
                            runAsync(
                                PdfExtractVMArchiveAndCreatePdfClosure(extractVM),
                                PdfExtractVMArchiveAndCreatePdfDoneClosure(extractVM, function),
                                PdfExtractVMArchiveAndCreatePdfErrorClosure(extractVM, function)
                            )
                        }
                    }
                }
            )
            // The sheet title reuses the current text of the button that opened it.
            ActionSheetDialog(activity).setData(ActionSheetDialog.ActionSheetData(activity.binding.optionTwoText.text.toString(), items)).show()
        }
    }

}
