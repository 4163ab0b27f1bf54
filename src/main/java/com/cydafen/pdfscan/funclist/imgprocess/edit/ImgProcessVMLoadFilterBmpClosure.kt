package com.cydafen.pdfscan.funclist.imgprocess.edit

import android.graphics.Bitmap
import app.scan.ui.func.imgprocess.fileops.PictureFileOps

class ImgProcessVMLoadFilterBmpClosure(private val vm: ImgProcessVM, private val index: Int) : () -> Bitmap? {
    override fun invoke(): Bitmap? {
        if (vm.selectedIndex != index) {
            return null
        }
        val orgBmp = PictureFileOps.instance().loadBitmap(vm.pictureList[index])
        val filterBmp = PictureFileOps.instance().storeBitmap(vm.pictureList[index], orgBmp)
        return filterBmp
    }
}
