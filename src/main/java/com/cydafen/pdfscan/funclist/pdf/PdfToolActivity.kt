/*
 * Lists the PDF tools for one file and sends each tap to the matching tool. onCreate reads the
 * path and fills a three-column grid with pdfEditTools, minus image-to-PDF, merge and image
 * watermark. onItemClick switches on the tapped item's type. Most tools start another screen with
 * the path. Conversion to pictures and compression run in the background through runAsync, with a
 * loading view shown before and hidden when the work returns. Encryption asks for a password in a
 * dialog.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import app.res2.ToastUtil
import app.log.LogUtils
import app.pdf.listeners.PdfToolCloseListener
import app.pdf.listeners.ShowKeyboardRunnable
import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import lib.app.scan.pdf.engine.options.SaveOptions
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.databinding.PdfToolActivityBinding
import com.cydafen.pdfscan.funclist.talrotor.TalroTorUtil
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import com.cydafen.pdfscan.funclist.tabpdftool.pdfSplit
import com.cydafen.pdfscan.funclist.tabpdftool.adapter.ToolGridAdapter
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolType
import com.cydafen.pdfscan.funclist.tabpdftool.vm.HomeToolViewModel
import java.io.File

class PdfToolActivity : BaseActivity(), BaseAdapter.OnItemClickListener {
    private val binding: PdfToolActivityBinding by lazy {
        PdfToolActivityBinding.inflate(LayoutInflater.from(this))
    }
    private val mAdapter: ToolGridAdapter by lazy { ToolGridAdapter(this) }
    /**
     * Stays empty when the "pdf_Path" extra is absent, and every tool is then handed the empty
     * string.
     */
    private var pdfPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val path: String? = intent.getStringExtra("pdf_Path")
        pdfPath = path ?: ""

        LogUtils.debug("test-lg", "PdfToolActivity pdfPath $pdfPath")

        binding.toolbar.setTitle(getString(R.string.pdf_tool))
        binding.toolbar.setBackButton(PdfToolCloseListener(this), R.drawable.common_icon_back)

        mAdapter.onItemClickListener = this
        binding.toolList.layoutManager = GridLayoutManager(this, 3)
        binding.toolList.adapter = mAdapter
        // Clearing first makes the grid hold exactly the filtered tools, even if the adapter
        // already had items.
        mAdapter.items.clear()
        mAdapter.items.addAll(
            HomeToolViewModel.pdfEditTools.filter {
                (it.type != ToolType.ImageToPDF && it.type != ToolType.Merge
                        && it.type != ToolType.ImgWaterMark)
            }
        )
        // The whole list was replaced, so a full refresh is used rather than per-item
        // notifications.
        mAdapter.notifyDataSetChanged()

        binding.filePath.text = pdfPath
    }

    override fun onItemClick(view: View, position: Int) {
        // The position indexes mAdapter.items, the same list filled in onCreate.
        when (mAdapter.items[position].type) {
            ToolType.Signature -> PdfInsertSignActivity.start(this@PdfToolActivity, pdfPath)
            ToolType.Watermark -> PdfWatermarkActivity.start(this@PdfToolActivity, pdfPath)
            ToolType.SPLIT -> {
                pdfSplit(this@PdfToolActivity, pdfPath)
            }

            ToolType.PDF2Word -> {
                TalroTorUtil.startPdfToWord(this@PdfToolActivity, pdfPath)
            }

            ToolType.PDF2PIC -> {
                val filePath = pdfPath
                showLoading(getString(R.string.hang_on))
                PdfClient().convertPdfToImage(filePath,
                    object : ResultCallback<List<String>> {
                        override fun onResult(result: DocResult<List<String>>) {
                            // A failed conversion only hides the loading view; no message is
                            // shown.
                            if (!result.isSucc) {
                                dismissLoading()
                                return
                            }
                            // The first lambda runs in the background and archives the produced
                            // image paths under PDF_2_PIC. The second lambda receives what it
                            // returns.
                            runAsync({
                                ImgDisposeUtil.archivePaths(
                                    FileType.PDF_2_PIC,
                                    "",
                                    paths = result.data as ArrayList<String>
                                )
                            }, {
                                // A null archive result opens nothing, but loading is still
                                // dismissed. A non-null result with a null response throws at the
                                // !!.
                                if (it != null) {
                                    MultiEditActivity.start(
                                        this@PdfToolActivity,
                                        it.response!!
                                    )
                                }
                                dismissLoading()
                            })
                        }
                    }
                )
            }
            ToolType.ToLongImage -> {
                LongPicPreviewActivity.start(this@PdfToolActivity, pdfPath)
            }

            ToolType.AdjustPage -> PdfAdjustActivity.start(this@PdfToolActivity, pdfPath)
            ToolType.Extract -> PdfExtractActivity.start(this@PdfToolActivity, pdfPath)
            // Sizes are byte lengths divided by 1024 × 1024. For example, a 3,145,728-byte
            // original reported as 3.0 and a 1,048,576-byte result as 1.0.
            ToolType.Compress -> {
                val filePath = pdfPath
                showLoading(getString(R.string.hang_on))
                runAsync({
                                 val pdfDoc = PdfUtils.openPdf(filePath)
                             // If the PDF cannot be opened, the original path is passed on. Both
                             // sizes then come from the same file and are equal.
                             if (pdfDoc != null) {
                                 val newPath = DirsDefine.buildPdfPath(DirsDefine.PDFType.Compress, true)
                                 // The copy is written to a new Compress path, so the source file
                                 // is left as it was.
                                 PdfUtils.savePdf(pdfDoc, newPath, SaveOptions(optimize = true))
                                 newPath
                             } else {
                                 filePath
                             }
                }, { resultPath ->
                    dismissLoading()
                    // sizes are passed in MB
                    PdfSlimActivity.launch(
                        this@PdfToolActivity,
                        resultPath,
                        File(filePath).length().toFloat() / (1024 * 1024),
                        File(resultPath).length().toFloat() / (1024 * 1024),
                    )
                })
            }

            ToolType.Encrypt -> {
                // This open runs on the main thread, unlike the compress branch, and only serves
                // to check for an existing password.
                val pdfDoc = PdfUtils.openPdf(pdfPath)

                // A file that already needs a password gets a toast instead of the dialog. A file
                // that fails to open (null) still reaches the dialog.
                if (pdfDoc != null && pdfDoc.needsPassword()) {
                    ToastUtil.showToast(R.string.encrypt_tips_unlock)
                } else {
                    val contentView =
                        View.inflate(this@PdfToolActivity, R.layout.dialog_edittext, null)
                    val passwordView = contentView.findViewById<EditText>(R.id.edit_pwd)
                    val builder = CommonDialog.CustomViewBuilder(this@PdfToolActivity)
                    // Shadows the property with a local copy, which the button lambda captures.
                    val pdfPath = this.pdfPath
                    builder.setTitle(R.string.encrypt_tips_set_pwd)
                        .setContentView(contentView)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .addButton(
                            resources.getString(R.string.done), ActionType.POSITIVE
                        ) { dialog ->
                            val focusView = passwordView
                            // The input is trimmed, so a password of only spaces counts as empty.
                            val inputName = focusView.editableText.toString().trim()
                            if (TextUtils.isEmpty(inputName)) {
                                ToastUtil.showToast(R.string.password_empty)
                                // Returning here keeps the dialog open so the user can type again.
                                return@addButton
                            } else {
                                // The password is applied to the file before the encrypt screen
                                // opens. The dialog closes only after both calls.
                                PdfUtils.setPdfPassword(pdfPath, password = inputName)
                                PdfEncryptActivity.start(this@PdfToolActivity, pdfPath)
                                dialog.dismiss()
                            }
                        }
                        .addButton(
                            resources.getString(R.string.cancel), ActionType.NEGATIVE
                        ) { dialog ->
                            dialog.dismiss()
                        }
                        .build()
                        .show()
                    // Posts ShowKeyboardRunnable on the field 250 ms after show() has been called.
                    passwordView.postDelayed(ShowKeyboardRunnable(passwordView), 250)
                }
            }

            // PrintPDF and any other type not matched above do nothing on tap.
            ToolType.PrintPDF -> {
            }
            else -> {
            }
        }
    }
}
