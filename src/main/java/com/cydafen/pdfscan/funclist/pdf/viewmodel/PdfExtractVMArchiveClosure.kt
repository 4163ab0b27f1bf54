/*
 * Renders each selected page to a JPEG in the temp directory and sends the image paths as one
 * PDF_EXTRACT archive request. It deletes the images once the request returns and gives back the
 * archive result.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.graphics.Bitmap
import app.util.BitmapLoader
import app.storage.file.FileUtil
import app.archive.task.ArchiveTask
import app.pdf.dialog.PdfDocument
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.datarepo.filecore.FileType

class PdfExtractVMArchiveClosure(
    private val vm: PdfExtractVM
) : () -> ArchiveTask.ArchiveResult {
    override fun invoke(): ArchiveTask.ArchiveResult {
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
        // At this point files holds one path per selected page, in selection order, so the archive
        // lists the images in that order.
        val request = PdfExtractVM.buildArchive(vm, files, FileType.PDF_EXTRACT)
        val result = ArchiveTask(request).execute()
        //delete temp file
        files.forEach { path ->
            FileUtil.deleteFile(path)
        }
        return result!!
    }
}
