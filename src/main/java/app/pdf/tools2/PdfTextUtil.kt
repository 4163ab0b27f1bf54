package app.pdf.tools2

import android.util.Log
import com.itextpdf.text.pdf.PdfReader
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
}
