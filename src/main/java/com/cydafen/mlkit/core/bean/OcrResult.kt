package com.cydafen.mlkit.core.bean

// Text recognised on one picture: the whole text and its non-blank lines
class OcrResult {
    var oriPicPath: String = ""
    var recognizeSuc = false
    var recognizeResultString: String = ""
    var wordsList: List<String>? = null
}
