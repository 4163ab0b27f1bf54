/*
 * A function object that takes a file path and passes it, with the held Activity, to
 * PdfPrinter.printPdf.
 */
package com.cydafen.pdfscan.funclist.common

import android.app.Activity
import app.util.PdfPrinter

class PrintUtilPrintFileClosure(private val ctx: Activity) : (String) -> Unit {
    override fun invoke(decryptPath: String) {
        PdfPrinter.printPdf(ctx, decryptPath)
    }

}
