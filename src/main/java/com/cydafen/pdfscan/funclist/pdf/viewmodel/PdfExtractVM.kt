/*
 * Keeps the state of a page-extraction screen and builds archive requests from image paths. The
 * closures in this package read pdfPath, createTime and selectedPages, and updateSelection keeps
 * that list matched to each page's isSelected flag.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.file.model.FileQueryRequest
import app.file.model.RequestFileInfo
import app.pdf.listeners.PdfAdjustPage
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.datarepo.filecore.FileType

class PdfExtractVM : BaseViewModel() {
    var pdfPath: String? = null
    var loading: ObservableBoolean = ObservableBoolean(false)
    var createTime: Long = System.currentTimeMillis()
    var selectedPages = ObservableArrayList<PdfAdjustPage>()

    /**
     * Selecting a page twice adds it once, and deselecting a page that is not in the list changes
     * nothing.
     */
    fun updateSelection(item: PdfAdjustPage) {
        if (item.isSelected) {
            if (!selectedPages.contains(item)) {
                selectedPages.add(item)
            }
        } else {
            selectedPages.remove(item)
        }
    }

    companion object {

        @JvmStatic
        fun buildArchive(vm: PdfExtractVM, files: List<String>, type: FileType): FileQueryRequest {
            val builder = FileQueryRequest.FileQueryRequestBuilder()
            builder
                .setType(type)
            files.forEach { path ->
                builder.addFileInfo(RequestFileInfo(path))
            }
            return builder.build()
        }

    }
}
