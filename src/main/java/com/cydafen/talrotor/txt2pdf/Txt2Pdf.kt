/*
 * convert builds the target path, waits for FontLoader to hand over a font path, then writes the
 * PDF with iText. It reports the outcome through the optional callback.
 */
package com.cydafen.talrotor.txt2pdf

import app.agreement.FontLoader
import app.log.LogUtils
import app.storage.file.FileUtil
import com.itextpdf.text.Document
import com.itextpdf.text.Font
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfWriter
import talrotor.local.ConvertReporter
import java.io.File
import java.io.FileOutputStream

/** Local text-to-PDF conversion: each line of the text file becomes a paragraph, set in the app's downloaded TTF font. */
object Txt2Pdf {

    fun convert(filePath: String, saveFolder: String, callback: ConvertReporter?) {
        val fileName = FileUtil.getFileName(filePath)
        // The target is saveFolder plus the FileUtil.getFileName result with .pdf appended.
        val destFilePath = File(saveFolder, "$fileName.pdf").absolutePath
        FontLoader.loadFont { fontPath ->
            val isSuc = try {
                write(filePath, destFilePath, fontPath)
                true
            } catch (e: Exception) {
                LogUtils.error("Txt2Pdf", "convert failed: $filePath ${e.message}")
                callback?.onError(e.message)
                false
            }
            callback?.onResult(filePath, isSuc)
            callback?.onFinished(fileName, destFilePath, isSuc)
        }
    }

    private fun write(filePath: String, destFilePath: String, fontPath: String) {
        // IDENTITY_H with the font embedded lets any glyph the TTF has, such as Chinese, be drawn
        // at 12 pt.
        val font = Font(BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12f)
        val document = Document(PageSize.A4)
        FileOutputStream(destFilePath).use { out ->
            PdfWriter.getInstance(document, out)
            document.open()
            // Reads the text as UTF-8 one line at a time. An empty line becomes a single space, so
            // it still adds a blank paragraph.
            File(filePath).forEachLine(Charsets.UTF_8) { line ->
                document.add(Paragraph(line.ifEmpty { " " }, font))
            }
            document.close()
        }
    }
}
