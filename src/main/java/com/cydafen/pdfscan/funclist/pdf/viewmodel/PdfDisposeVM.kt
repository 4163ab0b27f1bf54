/*
 * Starts a conversion of chosen files and exposes its progress as observable ints and a one-time
 * result event. convert stores the file list and type. It acts only when the type's ordinal is 17:
 * it sets a progress listener and converts the first file to images through PdfClient. Both
 * listeners receive this view model. Every other type is stored and ignored.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.databinding.ObservableInt
import pdf.outline.PdfDisposeListener
import pdf.outline.PdfDisposeResultListener
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.common.ui.basebinding.SingleLiveEvent
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient

class PdfDisposeVM: BaseViewModel(){

    var fileItems = arrayListOf<FileItemBean>()
    lateinit var pageCount: ObservableInt
    lateinit var progress: ObservableInt
    lateinit var state: ObservableInt
    val resultEvent = SingleLiveEvent<ArrayList<String>>()
    lateinit var pdfClient: PdfClient
    private lateinit var convertType: ConvertType

    init {
        convertType = ConvertType.NONE
        pageCount = ObservableInt(0)
        progress = ObservableInt(0)
        state = ObservableInt(0)
        pdfClient = PdfClient()
    }

    fun convert(list: ArrayList<FileItemBean>, convertType: ConvertType) {
        fileItems = list
        this.convertType = convertType
        // The branch depends on the enum's ordinal, so reordering ConvertType changes which type
        // starts a conversion.
        when(convertType.ordinal) {
            17 -> {
                // The list must hold at least one item, or indexing the first item throws; any
                // further files are not converted.
                val path = fileItems[0].filePath
                pdfClient.setProgressListener(PdfDisposeListener(this))
                pdfClient.convertPdfToImage(path, PdfDisposeResultListener(this))
            }

            else ->{}
        }
    }
}
