/*
 * Adapts a preview callback to a Function1 object and forwards the possibly null bitmap unchanged.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit

import android.graphics.Bitmap

class ImgProcessVMLoadOrgPreviewBmpResultClosure(val function: (Bitmap?) -> Unit) : Function1<Bitmap?, Unit> {
    override fun invoke(bitmap: Bitmap?) {
        function.invoke(bitmap)
    }
}
