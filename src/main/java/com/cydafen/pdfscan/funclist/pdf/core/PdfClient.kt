/*
 * Wraps PdfUtils conversions in a callback API for turning images into a PDF, turning a PDF into
 * images, merging PDFs and reporting progress. Each conversion runs its PdfUtils call on a
 * background thread through ThreadUtils, then hands one DocResult to the ResultCallback on the
 * main thread, with errCode -1 when the call threw. Image-to-PDF first shows a dialog for choosing
 * scale type and compression, and the conversion runs from there. The local result variables are
 * captured by the background lambdas, written there, and read only by the later main-thread post.
 */
package com.cydafen.pdfscan.funclist.pdf.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.res2.ToastUtil
import app.util.AppInfo as AppUtil
import app.util.ThreadUtils
import app.storage.file.FileUtil
import app.agreement.FileSizeFormatter
import app.pdf.dialog.CompressConfirmListener
import app.pdf.dialog.callback.ResultCallback
import app.pdf.dialog.callback.SeekCallback
import app.pdf.doc.DocResult
import app.log.LogUtils
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.itextpdf.PDFImageScale
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ImgSelectScaletypeBinding
import unnamed.CompressToggleClickListener
import unnamed.ScaleTypeRadioListener
import java.io.File
import kotlin.jvm.internal.Ref

class PdfClient {

    /**
     * Bad input is reported at once on the calling thread. Otherwise the result arrives later on
     * the main thread from doProcess, which is handed to CompressConfirmListener and is also run
     * directly if building or showing the dialog throws.
     */
    fun convertImageToPdf(
        imgFileList: List<String>,
        pdfPath: String,
        listenerOn: ResultCallback<String?>,
        context: Context
    ) {
        var isSuccess: Boolean = false
        var errCode = 0
        var error = ""
        var pdfFilePath = ""

        // For example, listOf("a.jpg") with a pdfPath of "  " fails here with errCode 0, before
        // any dialog is shown.
        if (imgFileList.isEmpty() || pdfPath.isBlank()) {
            // 文件列表为空或者输出的路径为空,认为失败
            LogUtils.debug("PdfClient", "convertImageToPdf 没有数据源图片")
            listenerOn.onResult(DocResult(false, "", "没有数据源图片", 0))
            return
        }


        // Sum of the input file sizes, shown formatted as the dialog title; files of 1024 and 2048
        // bytes give 3072.
        var totalSize = 0L
        imgFileList.forEach {
            totalSize += FileUtil.getFileSize(it)
        }

        // dialog
        val onCancelled = { listenerOn.onResult(DocResult(false, "", "取消", 0)) }
        // Quality is inverted before it reaches PdfUtils: quality 80 passes 20, and the fallback's
        // 100 passes 0. Success also needs the returned path to exist on disk, so an empty or
        // missing path gives false with errCode 0 and an empty error.
        val doProcess = { imageScaleType: PDFImageScale, compress: Boolean, quality: Int ->
            ThreadUtils.runInBackground {
                try {
                    pdfFilePath = PdfUtils.imagesToPdf(imgFileList, pdfPath, imageScaleType, compress, 100-quality)
                    isSuccess = pdfFilePath != "" && File(pdfFilePath).exists()
                    LogUtils.debug("PdfClient", "convertImageToPdf pdfFilePath: $pdfFilePath")

                } catch (e: Exception) {
                    error = AppUtil.getContext().getString(R.string.doc_convert_fail)
                    errCode = -1
                    isSuccess = false
                    LogUtils.debug("PdfClient", "convertImageToPdf $error ${e.message}")
                }

                // The callback runs on the main thread after the background work has finished
                // assigning the captured results.
                ThreadUtils.runOnMainThread {
                    listenerOn.onResult(
                        DocResult(
                            isSuccess,
                            pdfFilePath,
                            error,
                            errCode
                        )
                    )
                }
            }
        }

        var alertD : CommonDialog? = null
        // shared with the radio and confirm listeners, which update and read the chosen scale type
        val scaleType = Ref.ObjectRef<PDFImageScale?>().apply { element = PDFImageScale.FIT_PAGE_WIDTH }

        // 将views 转到dialog面板
        val views = LayoutInflater.from(AppUtil.getContext())
            .inflate(R.layout.img_select_scaletype, null, false) as LinearLayout
        val binding = ImgSelectScaletypeBinding.bind(views)

        // default radio option
        binding.fitRadio.isChecked = true
        binding.fitLayout.setOnClickListener(ScaleTypeRadioListener(0, scaleType, binding))
        binding.fillLayout.setOnClickListener(ScaleTypeRadioListener(1, scaleType, binding))

        binding.titleText.text = FileSizeFormatter.formatFileSize(totalSize)
        binding.panelLayout.visibility = View.GONE
        binding.sliderLayout.setOnClickListener(CompressToggleClickListener(0, binding))

        // 显示
        try {
            alertD =
                CommonDialog.CustomViewBuilder(context)
                    .setTitle(R.string.select_scale_type)
                    .setContentView(binding.root)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setFullScreen(true)
                    .setOnClickListener(CompressToggleClickListener(1, onCancelled))
                    .build().apply {
                        this.show()
                    }

            // The confirm listener is attached only after the dialog is built and shown, because
            // it needs the non-null dialog instance.
            binding.labelText.setOnClickListener(
                CompressConfirmListener(
                    doProcess,
                    scaleType,
                    binding,
                    alertD!!
                )
            )

        } catch (e: Exception) {
            // Fallback when the dialog cannot be built or shown: the conversion runs at once with
            // the current scale type, still FIT_PAGE_WIDTH unless a listener changed it, and with
            // no compression.
            doProcess(scaleType.element as PDFImageScale, false, 100)
        }
    }


    fun convertPdfToImage(pdfPath: String, listenerOn: ResultCallback<List<String>>) {
        var isSuccess = false
        var errCode = 0
        var error: String = ""
        var data: List<String> = mutableListOf()

        // Rejects blank paths and any path not ending in .pdf in any letter case, so "a.PDF"
        // passes and "a.png" fails. The failure result carries an empty list and errCode 0, and a
        // toast is shown as well.
        if (pdfPath.isBlank() || pdfPath.isEmpty() || !pdfPath.endsWith(".pdf", ignoreCase = true)) {
            listenerOn.onResult(DocResult(isSuccess, data, "invalidate param!!", errCode))
            ToastUtil.showToast(R.string.invalidate_param)
            return
        }

        ThreadUtils.runInBackground {
            try {
                data = PdfUtils.convertPdfToImages(pdfPath, null)
                // An empty page list counts as failure even without an exception, leaving error
                // empty and errCode 0.
                isSuccess = data.isNotEmpty()
            } catch (e: Exception) {
                error = AppUtil.getContext().getString(R.string.doc_convert_fail)
                isSuccess = false
                errCode = -1
            }

            ThreadUtils.runOnMainThread {
                listenerOn.onResult(
                    DocResult(
                        isSuccess,
                        data,
                        error,
                        errCode
                    )
                )
            }
        }
    }


    /**
     * No input checks are made, so an empty list goes straight to PdfUtils.mergePdfs. Success
     * means a non-empty merged path, and on exception the error text is the exception's toString
     * rather than a resource string.
     */
    fun pdfMerge(pdfPaths: List<String>, listener: ResultCallback<String?>) {
        var mergePath: String = ""
        var isSuccess: Boolean = false
        var error: String = ""
        var errCode = 0

        ThreadUtils.runInBackground {
            try {
                mergePath = PdfUtils.mergePdfs(pdfPaths)
                isSuccess = mergePath.isNotEmpty()
            } catch (e: Exception) {
                error = e.toString()
                isSuccess = false
                errCode = -1
            }
            ThreadUtils.runOnMainThread {
                listener.onResult(
                    DocResult(
                        isSuccess,
                        mergePath,
                        error,
                        errCode
                    )
                )
            }

        }
    }

    /**
     * Stores nothing in this instance and passes the callback straight to PdfUtils.
     */
    fun setProgressListener(progressListener: SeekCallback) {
        PdfUtils.setProgressListener(progressListener)
    }

}
