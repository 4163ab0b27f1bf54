/*
 * Reuses the PdfAdjustLongPressGuide behavior under a separate guide key for PDF extraction.
 */
package app.guide

import com.cydafen.pdfscan.funclist.funcguide.PdfAdjustLongPressGuide

internal class PdfExtractLongPressGuide : PdfAdjustLongPressGuide() {
    override fun getGuideKey(): String
        = "pdf_extract_long_press_guide"
}
