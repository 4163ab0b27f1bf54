/*
 * Packs a picture and its cropped bitmap into a no-argument function that returns
 * PictureProcessor's processed bitmap, used as changeFilter's work.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel

import android.graphics.Bitmap

import app.base.pdf.func.imgprocess.dispose.PictureProcessor

import com.cydafen.pdfscan.funclist.photograph.PictureBean

class ModePreviewVMChangeFilterClosure(val pictureBean: PictureBean, val clipBitmap: Bitmap) :
    () -> Bitmap {
    override fun invoke(): Bitmap =
        PictureProcessor.getInstance().process(pictureBean, clipBitmap)
}
