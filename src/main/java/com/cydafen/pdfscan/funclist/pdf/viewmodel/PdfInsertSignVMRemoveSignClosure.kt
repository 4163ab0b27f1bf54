/*
 * Removes the signature at position from the VM's list, persists the rest under key_sign_images
 * and returns it. An out-of-range position throws from removeAt.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import g.modules.common.kv.KeyValueStore
import app.main.scan.func.pdf.sign.SignImage
import com.google.gson.Gson

class PdfInsertSignVMRemoveSignClosure(
    private val vm: PdfInsertSignVM,
    private val position: Int
) : () -> ArrayList<SignImage> {
    override fun invoke(): ArrayList<SignImage> {
        val images = vm.signImages.value ?: ArrayList()
        images.removeAt(position)
        val saveJson = Gson().toJson(images)
        KeyValueStore.getInstance().putString("key_sign_images", saveJson)
        return images
    }
}
