package com.cydafen.mlkit.core.bean

// Table recognised on one picture: the service answer and the downloaded spreadsheet
class ExcelOcrResult {
    var oriPicPath: String = ""
    var recognizeSuc = false
    var resultJsonStr: String? = null
    var tempFilePath: String? = null
}
