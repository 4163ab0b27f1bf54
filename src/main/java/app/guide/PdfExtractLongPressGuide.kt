package app.guide

import com.cydafen.pdfscan.funclist.funcguide.PdfAdjustLongPressGuide

class PdfExtractLongPressGuide : PdfAdjustLongPressGuide() {
    override val guideKey: String
        get() = "pdf_extract_long_press_guide"
}
