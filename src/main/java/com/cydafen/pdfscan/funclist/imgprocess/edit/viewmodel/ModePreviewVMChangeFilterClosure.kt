package com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel

import android.graphics.Bitmap

import app.main.shared.core.image.filter.FileOps

import com.cydafen.pdfscan.funclist.photograph.PictureBean

class ModePreviewVMChangeFilterClosure(val pictureBean: PictureBean, val clipBitmap: Bitmap) :
    () -> Bitmap {
    override fun invoke(): Bitmap =
        FileOps.get().process(pictureBean, clipBitmap)
}
