/*
 * Saves a new signature bitmap as a timestamped PNG in the signature directory and puts it first
 * in the VM's signature list. That list is the LiveData's own instance when one exists. It is
 * stored as JSON under key_sign_images and returned for publishing.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.graphics.Bitmap
import g.modules.common.kv.KeyValueStore
import app.util.BitmapLoader
import app.main.scan.func.pdf.sign.SignImage
import com.google.gson.Gson
import com.cydafen.commonlib.DirsDefine
import java.io.File

class PdfInsertSignVMAddSignClosure(
    private val vm: PdfInsertSignVM,
    private val bitmap: Bitmap
) : () -> ArrayList<SignImage> {
    override fun invoke(): ArrayList<SignImage> {
        val imagePath = "${DirsDefine.signImageDir}${File.separator}sign_${System.currentTimeMillis()}.png"
        BitmapLoader.saveBitmap(bitmap, imagePath, Bitmap.CompressFormat.PNG)
        val sign = SignImage(imagePath)
        val images = vm.signImages.value ?: ArrayList()
        images.add(0, sign)
        val saveJson = Gson().toJson(images)
        KeyValueStore.getInstance().putString("key_sign_images", saveJson)
        return images
    }
}
