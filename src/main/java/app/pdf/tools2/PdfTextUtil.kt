package app.pdf.tools2

import android.util.Log
import com.itextpdf.text.Element
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import java.io.File

object PdfTextUtil {
    private const val TAG = "PdfTextUtil"

    /**
     * Writes the text of every page of the PDF to destPath.
     * Returns destPath, or "" when destPath already exists or the PDF cannot be read.
     */
    fun extractText(pdfPath: String, destPath: String): String {
        val dest = File(destPath)
        if (dest.exists()) {
            return ""
        }
        return try {
            val reader = PdfReader(pdfPath)
            try {
                dest.parentFile?.mkdirs()
                dest.bufferedWriter().use { writer ->
                    for (page in 1..reader.numberOfPages) {
                        writer.write(PdfTextExtractor.getTextFromPage(reader, page))
                        writer.newLine()
                    }
                }
            } finally {
                reader.close()
            }
            destPath
        } catch (e: Exception) {
            Log.e(TAG, "extract text from $pdfPath failed", e)
            dest.delete()
            ""
        }
    }

    /** Stamps [phrase] over the middle of [page], turned by the options' rotation (degrees). */
    fun drawWatermark(reader: PdfReader, page: Int, stamper: PdfStamper, phrase: Phrase, options: WatermarkOptions) {
        val size = reader.getPageSizeWithRotation(page)
        val x = (size.left + size.right) / 2
        val y = (size.top + size.bottom) / 2
        ColumnText.showTextAligned(stamper.getOverContent(page), Element.ALIGN_CENTER, phrase, x, y, options.rotation)
    }
}
