package app.pdf.tools2

import com.itextpdf.text.BaseColor
import com.itextpdf.text.Font

/** Text watermark stamped on every page of a PDF (iText). */
class WatermarkOptions {
    var text: String = ""
    var color: BaseColor = BaseColor.BLACK
    var fontSize: Float = 12f
    var rotation: Float = 0f
    var ttfFilePath: String = ""
    var fontFamily: Font.FontFamily = Font.FontFamily.HELVETICA
}
