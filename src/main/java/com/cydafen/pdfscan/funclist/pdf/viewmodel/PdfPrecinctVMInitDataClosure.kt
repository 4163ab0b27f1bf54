/*
 * Builds one entry per document page and preselects pages while the VM holds fewer than 20
 * selected items, counting any already there. For 25 pages and an empty selection, pages 0 to 19
 * are selected and allSelected ends false. For 12 pages, all are selected and it ends true.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.pdf.listeners.PdfAdjustPage
import com.artifex.mupdf.fitz.PDFDocument

class PdfPrecinctVMInitDataClosure(
    private val vm: PdfPrecinctVM,
    private val document: PDFDocument
) : () -> Pair<PDFDocument, ArrayList<PdfAdjustPage>> {
    override fun invoke(): Pair<PDFDocument, ArrayList<PdfAdjustPage>> {
        return Pair(
            document, ArrayList<PdfAdjustPage>().apply {
                val pageCount = document.countPages()
                for (i in 0 until pageCount) {
                    val pageUri =
                        "null?id=${vm.createTime}&page=$i"

                    //初始数据page uri以及其他设定
                    val adjuPage = PdfAdjustPage(pageUri, i)
                    if (vm.selectedItems.size < 20) {
                        vm.selectedItems.add(adjuPage)
                        adjuPage.isSelected = true
                    } else {
                        adjuPage.isSelected = false
                    }
                    add(adjuPage)
                }
                vm.allSelected.set(vm.selectedItems.size == this.size)
            }
        )
    }
}
