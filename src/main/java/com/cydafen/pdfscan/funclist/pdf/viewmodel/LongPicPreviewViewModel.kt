/*
 * Holds the state for a PDF long-image preview and produces that image on demand. loadLongPic
 * returns the cached longPicPath when that file still exists. Otherwise it collects the page
 * indexes from pages. If the source PDF is missing, it reports a failed result at once; if not, it
 * hands the work to a background closure. That closure shares AtomicReference holders for the
 * image path, message, code and cancel flag. The result callback saves the path in longPicPath, so
 * later calls reuse it.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.res2.ToastUtil
import app.util.ThreadUtils
import app.pdf.listeners.PdfAdjustPage
import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.funclist.pdf.core.PdfClientConvertPdfToLongImageClosure
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class LongPicPreviewViewModel:BaseViewModel() {

    /**
     * Filled by LongPicPreviewViewModelInitDataDoneClosure; the order of its entries sets the page
     * order sent to the conversion.
     */
    var pages = MutableLiveData<ArrayList<PdfAdjustPage>>()

    var pdfPath:String? = null
    var longPicPath: String? = null
    var document: PDFDocument? = null
    /**
     * Part of every page key built by LongPicPreviewViewModelInitDataClosure.
     */
    var timestampId: String = System.currentTimeMillis().toString()

    fun loadLongPic(callback: (path: String) -> Unit) {
        //若有缓存，直接回调并返回
        if (!TextUtils.isEmpty(longPicPath) && File(longPicPath).exists()) {
            callback.invoke(longPicPath!!)
            return
        }

        val pageList = arrayListOf<Int>()
        // If pages has no value yet, pageList stays empty and the conversion receives no page
        // indexes.
        pages.value?.forEach { pageList.add(it.index) }

        // pdfPath must be set before this call, or the non-null assertion throws.
        val dstPath = pdfPath!!
        val longPicTaskCallBack = object : ResultCallback<String> {
            override fun onResult(result: DocResult<String>) {
                // The path is stored even for a failed result; the cache check at the top skips it
                // unless it is non-empty and names an existing file.
                longPicPath = result.data
                callback.invoke(result.data)
            }
        }

        // These holders are passed to the conversion closure, which runs on another thread, so
        // both sides see the same values.
        val code = AtomicReference<Int?>(0)
        val msg = AtomicReference<String?>("")
        val imgPath = AtomicReference<String?>("")
        val isCancel = AtomicReference<Boolean?>(false)
        // A blank or missing source is reported on the caller's thread with isSucc false, and a
        // parameter-error toast follows.
        if (dstPath.isBlank() || !File(dstPath).exists()) {
            longPicTaskCallBack.onResult(
                DocResult(isSucc = false, data= imgPath.get() as String,
                msg = "invalidate param!!",
                code = code.get() as Int))
            ToastUtil.show(R.string.param_error)
        } else {
            ThreadUtils.runInBackground(
                PdfClientConvertPdfToLongImageClosure(
                    imgPath, dstPath, pageList, isCancel, msg, code, longPicTaskCallBack
                )
            )
        }
    }
}
