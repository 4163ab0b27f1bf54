/*
 * Adds the current watermark to the PDF at vm.pdfPath and writes it to the Watermark location
 * under the same base name, with PdfUtils.addWatermark reporting to callback; without
 * watermarkData nothing is written.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.res2.ToastUtil
import app.util.AppInfo
import app.util.ThreadUtils
import app.storage.file.FileUtil
import app.log.LogUtils
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

class PdfWatermarkVMSaveClosure(
    private val vm: PdfWatermarkVM,
    private val callback: (String, Int) -> Unit) : () -> Unit? {

    override fun invoke(): Unit? {
        LogUtils.debug("PdfWatermarkVM", "开始添加水印")
        // This !! sits outside the try, so saving before initData sets pdfPath throws here with no
        // toast and no callback.
        val baseName = FileUtil.getBaseName(vm.pdfPath!!)
        val outFile = DirsDefine.buildPdfPath(DirsDefine.PDFType.Watermark, baseName)

        return try {
            vm.watermarkData?.let { watermarkData ->
                PdfUtils.addWatermark(watermarkData, vm.pdfPath!!, outFile, callback)
                LogUtils.debug("PdfWatermarkVM", "添加水印成功")
            }
        } catch (e: Throwable) {
            LogUtils.debug("PdfWatermarkVM", "${e.message}")
            ThreadUtils.runOnMainThread {
                // Every Throwable gets the same save-error plus low-storage message, then
                // callback("", 0) on the main thread.
                ToastUtil.show(AppInfo.appContext!!.getString(R.string.save_error) + AppInfo.appContext!!.getString(R.string.storage_space_low))
                callback("", 0)
            }
        }
    }
}
