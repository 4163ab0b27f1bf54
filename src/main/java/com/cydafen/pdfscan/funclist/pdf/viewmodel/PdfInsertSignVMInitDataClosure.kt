/*
 * Restores saved signatures and opens the PDF, then builds one page entry per page. The stored
 * JSON falls back to an empty list and is posted with postValue, which works from any thread. The
 * opened document goes into the shared AtomicReference, and a failed open throws at the !!.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import g.modules.common.kv.KeyValueStore
import app.pdf.listeners.PdfAdjustPage
import app.main.scan.func.pdf.sign.SignImage
import com.artifex.mupdf.fitz.PDFDocument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import java.util.concurrent.atomic.AtomicReference

class PdfInsertSignVMInitDataClosure(
    private val vm: PdfInsertSignVM,
    private val document: AtomicReference<PDFDocument?>,
    private val pdfPath: String
) : () -> ArrayList<PdfAdjustPage> {
    override fun invoke(): ArrayList<PdfAdjustPage> {
        val saveJson = KeyValueStore.getInstance().getString("key_sign_images", "")
        val images = Gson().fromJson<ArrayList<SignImage>>(saveJson, object : TypeToken<ArrayList<SignImage>>() {}.type)
            ?: ArrayList()
        vm.signImages.postValue(images)
        document.set(PdfUtils.openPdf(pdfPath))
        val pdfDocument = document.get()!!
        return ArrayList<PdfAdjustPage>().apply {
            val pageCount = pdfDocument.countPages()
            for (i in 0 until pageCount) {
                // URIs use the VM's pdfPath and createTime; three pages give page=0, page=1 and
                // page=2.
                val pageUri =
                    "${vm.pdfPath}?id=${vm.createTime}&page=$i"

                //初始数据page uri以及其他设定
                val adjuPage =
                    PdfAdjustPage(pageUri, i)
                add(adjuPage)
            }
        }
    }
}
