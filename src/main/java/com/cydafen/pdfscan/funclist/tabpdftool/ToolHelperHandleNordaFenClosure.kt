/*
 * Turns the picked album images into a list of their file paths, keeping their order, and opens
 * the NordaFen screen with that list as normal-type files.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.app.Activity
import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.nordafen.ActivityNordaFen

class ToolHelperHandleNordaFenClosure(private val activity: Activity) : (ArrayList<AlbumImage>) -> Unit {
    override operator fun invoke(it: ArrayList<AlbumImage>) {
        val imgList = ArrayList<String>()
        // An empty selection still starts the screen, with an empty path list.
        it.forEach { image ->
            imgList.add(image.path)
        }
        ActivityNordaFen.start(activity, imgList, FileType.NORMAL)
    }
}
