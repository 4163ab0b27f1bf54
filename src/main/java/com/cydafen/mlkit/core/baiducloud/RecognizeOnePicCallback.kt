package com.cydafen.mlkit.core.baiducloud

import com.cydafen.mlkit.core.bean.ExcelOcrResult

/** The spreadsheet recognised from one picture has come down (or not): it is kept with the picture's result. */
class RecognizeOnePicCallback(
    private val ocrResult: ExcelOcrResult,
    private val finishOnePic: (ExcelOcrResult) -> Unit
) : (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, targetPath: String) {
        ocrResult.recognizeSuc = isSuccess
        if (isSuccess) {
            ocrResult.tempFilePath = targetPath
        }
        finishOnePic(ocrResult)
    }
}
