/*
 * Loads the page at index and returns what PictureProcessor.storeBitmap gives back for it. If a
 * different page has been selected since the closure was built, it returns null without loading.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit

import android.graphics.Bitmap
import app.base.pdf.func.imgprocess.dispose.PictureProcessor

class ImgProcessVMLoadFilterBmpClosure(private val vm: ImgProcessVM, private val index: Int) : () -> Bitmap? {
    override fun invoke(): Bitmap? {
        if (vm.selectedIndex != index) {
            return null
        }
        val orgBmp = PictureProcessor.getInstance().loadBitmap(vm.pictureList[index])
        val filterBmp = PictureProcessor.getInstance().storeBitmap(vm.pictureList[index], orgBmp)
        return filterBmp
    }
}
