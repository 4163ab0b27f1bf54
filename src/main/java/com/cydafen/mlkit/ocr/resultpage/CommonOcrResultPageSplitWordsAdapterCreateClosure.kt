/*
 * Supplies a fresh SplitWordsAdapter each time the object is invoked.
 */
package com.cydafen.mlkit.ocr.resultpage

object CommonOcrResultPageSplitWordsAdapterCreateClosure : () -> SplitWordsAdapter {
    override fun invoke(): SplitWordsAdapter {
        return SplitWordsAdapter()
    }
}
