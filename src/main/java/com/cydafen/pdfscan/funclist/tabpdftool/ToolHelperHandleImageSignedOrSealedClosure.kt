/*
 * Opens the image editor on the picked images' paths, with the flag set to true and a
 * ToolHelperHandleImageSignedOrSealedClosure2 instance as its callbacks.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.app.Activity
import com.cydafen.img.picker.model.AlbumImage
import com.xinlan.imageeditlibrary.editimage.EditImageActivity

class ToolHelperHandleImageSignedOrSealedClosure(val activity: Activity) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(it: ArrayList<AlbumImage>) {
        // Paths are copied in picking order into a list sized up front to the picked count.
        val list = ArrayList<String>(it.size).apply {
            it.forEach { add(it.path) }
        }
        EditImageActivity.a(activity, list, true, ToolHelperHandleImageSignedOrSealedClosure2())
    }
}
