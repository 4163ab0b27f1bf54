/*
 * Wraps a bitmap callback as a function object that passes each bitmap straight on to it.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel

import android.graphics.Bitmap

class ModePreviewVMChangeFilterDoneClosure(val callback: (Bitmap) -> Unit) :
    (Bitmap) -> Unit {
    override operator fun invoke(bmp: Bitmap) {
        callback.invoke(bmp)
    }
}
