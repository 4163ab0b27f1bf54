package com.cydafen.mlkit.ocr.resultpage

object CommonOcrResultPageSplitWordsAdapterClosure2 : () -> SplitWordsAdapter {
    override fun invoke(): SplitWordsAdapter {
        return SplitWordsAdapter()
    }
}
