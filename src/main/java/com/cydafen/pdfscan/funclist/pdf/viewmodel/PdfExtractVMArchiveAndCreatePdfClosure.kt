/*
 * Runs the archive step and then the extract step in one call. It renders each selected page to a
 * JPEG in the temp directory, archives those images and deletes them. It then builds a PDF of the
 * same pages and returns that PDF's path.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.graphics.Bitmap
import app.util.BitmapLoader
import app.storage.file.FileUtil
import app.archive.task.ArchiveTask
import app.pdf.dialog.PdfDocument
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

class PdfExtractVMArchiveAndCreatePdfClosure(
    private val vm: PdfExtractVM
) : () -> String? {
    override fun invoke(): String? {
        // pdf生成图片
        val files = ArrayList<String>()
        val doc = PdfDocument(vm.pdfPath)
        vm.selectedPages.forEach { p ->
            val bitmap = doc.renderPageBitmap(p.index, 160f)
            val newPath =
                DirsDefine.cacheTempDir + "/" + System.currentTimeMillis() + ".jpg"
            BitmapLoader.saveBitmap(bitmap, newPath, Bitmap.CompressFormat.JPEG)
            files.add(newPath)
            bitmap.recycle()
        }
        doc.close()
        val request = PdfExtractVM.buildArchive(vm, files, FileType.PDF_EXTRACT)
        // The archive result is not kept; only the extracted PDF path reaches the caller.
        ArchiveTask(request).execute()
        //delete temp file
        files.forEach { path ->
            FileUtil.deleteFile(path)
        }
        val pageNums = ArrayList<Int>(vm.selectedPages.size)
        vm.selectedPages.forEach { p ->
            pageNums.add(p.index)
        }
        return PdfUtils.extractPages(vm.pdfPath!!, pageNums)
    }

}
