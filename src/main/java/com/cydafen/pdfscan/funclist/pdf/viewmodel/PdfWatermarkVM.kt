package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AppInfo
import app.core.common.util.getScreenWidth
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData
import pdf.outline.PDFPage as PdfPage

class PdfWatermarkVM : ViewModel() {

    var watermarkData: WatermarkData? = null
    var pdfPath: String? = null
    var pdfDocument: PDFDocument? = null

    //当前处理的路径带上这个参数，会保证每次加载都是重新加载
    var startTime = System.currentTimeMillis()

    val watermarkReady = MutableLiveData(false)

    fun updateWatermark(data: WatermarkData?) {
        watermarkData = data
        watermarkData?.let {
            it.alpha = AppInfo.appContext!!.getScreenWidth()
        }
        watermarkReady.value = watermarkData?.let { true } ?: false
    }

    /** Opens the PDF off the main thread; the callback gets the document (null when it failed) and its pages. */
    fun initData(pdfPath: String, callBack: (PDFDocument?, ArrayList<PdfPage>) -> Unit) {
        this.pdfPath = pdfPath
        runAsync(PdfWatermarkVMInitDataClosure(this, pdfPath), PdfWatermarkVMInitDataDoneClosure(this, callBack))
    }

    /** Writes the watermarked PDF; the callback gets its path and the progress (an empty path on failure). */
    fun save(callback: (String, Int) -> Unit) {
        runAsync(PdfWatermarkVMSaveClosure(this, callback), PdfWatermarkVMSaveDoneClosure)
    }

    /** As [save], into a temporary file for sharing. */
    fun saveForShare(callback: (String, Int) -> Unit) {
        runAsync(PdfWatermarkVMSaveForShareClosure(this, callback), PdfWatermarkVMSaveForShareDoneClosure)
    }

    fun closeDocument() {
        pdfDocument?.destroy()
        pdfDocument = null
    }

}
