/*
 * Prints an existing PDF file through the system print service. The job is named after the file.
 * The adapter copies the file's bytes unchanged instead of drawing pages, so the file's own pages
 * are what gets printed.
 */
package app.util

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 调用系统打印服务打印 PDF 文件
 */
object PdfPrinter {
    @JvmStatic
    fun printPdf(context: Context, path: String) {
        val file = File(path)
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(file.name, PdfFileAdapter(file), PrintAttributes.Builder().build())
    }

    private class PdfFileAdapter(private val file: File) : PrintDocumentAdapter() {
        override fun onLayout(
            oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
            cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?
        ) {
            // A cancelled layout has to be reported through the callback, not just returned from.
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
                return
            }
            val info = PrintDocumentInfo.Builder(file.name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build()
            // No page count is set, so it stays unknown. true marks the layout as changed, so the
            // framework goes on to request a write.
            callback.onLayoutFinished(info, true)
        }

        override fun onWrite(
            pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?, callback: WriteResultCallback
        ) {
            try {
                file.inputStream().use { input ->
                    FileOutputStream(destination.fileDescriptor).use { output -> input.copyTo(output) }
                }
                // All pages are reported written whatever ranges were asked for, since the whole
                // file was copied. Any IOException, a missing file included, becomes a write
                // failure.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: IOException) {
                callback.onWriteFailed(e.message)
            }
        }
    }
}
