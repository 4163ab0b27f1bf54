package com.cydafen.mlkit.core.baiducloud

import app.ocr.baidu.ExcelOcrManager

/** Tells the scan page which picture goes to table recognition now (the callback's onError carries the picture, as for OCR). */
class NotifyExcelOcrStartCallback(private val picPath: String) : () -> Unit {
    override fun invoke() {
        ExcelOcrManager.ocrConfig?.onError(picPath)
    }
}
