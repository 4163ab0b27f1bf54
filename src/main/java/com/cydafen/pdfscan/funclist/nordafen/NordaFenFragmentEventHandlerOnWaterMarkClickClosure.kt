/*
 * Passes watermark text from the UI to the fragment's setWaterMarkText, which records the change
 * and redraws the pages.
 */
package com.cydafen.pdfscan.funclist.nordafen

class NordaFenFragmentEventHandlerOnWaterMarkClickClosure(private val fragment: NordaFenFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.setWaterMarkText(p1)
    }
}
