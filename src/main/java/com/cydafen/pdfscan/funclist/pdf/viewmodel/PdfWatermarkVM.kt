package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AppInfo
import app.core.common.util.getScreenWidth
import com.artifex.mupdf.fitz.PDFDocument
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData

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

}
