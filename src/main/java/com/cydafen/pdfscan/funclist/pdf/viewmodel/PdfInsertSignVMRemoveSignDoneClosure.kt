/*
 * Publishes the list left after removal with setValue on the main thread, then runs the callback.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import app.main.scan.func.pdf.sign.SignImage

class PdfInsertSignVMRemoveSignDoneClosure(private val vm: PdfInsertSignVM, private val callBack: () -> Unit) : (ArrayList<SignImage>) -> Unit {
    override fun invoke(images: ArrayList<SignImage>) {
        vm.signImages.value = images
        callBack()
    }
}
