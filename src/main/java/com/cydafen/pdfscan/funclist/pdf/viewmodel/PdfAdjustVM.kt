/*
 * Holds the shared state of the page-adjust flow: the source path, the open document, the page
 * list and LiveData flags for loading, done and selection. The init, add-page and complete
 * closures replace or change document. buildPages then rebuilds the page list with one entry per
 * document page.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument

class PdfAdjustVM : ViewModel() {

    var pdfPath: String? = null
    var pages: ArrayList<PdfAdjustPage> = arrayListOf()
    var document: PDFDocument? = null
    /**
     * Part of every page key, so keys built by different instances for the same path differ.
     */
    var timestamp: Long = System.currentTimeMillis()
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var doneLiveData: MutableLiveData<Boolean>
    // page selection mode and "every page selected", switched by the screen's click listeners
    @JvmField
    val selectMode: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val allSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        doneLiveData = MutableLiveData(false)
    }

    companion object {
        @JvmStatic
        fun buildPages(vm: PdfAdjustVM): ArrayList<PdfAdjustPage> {
            return arrayListOf<PdfAdjustPage>().apply {
                val doc = vm.document!!
                val count = doc.countPages()
                for (i in 0 until count) {
                    add(PdfAdjustPage("${vm.pdfPath}?id=${vm.timestamp}&page=$i", i))
                }
            }
        }
    }
}
