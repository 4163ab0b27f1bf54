/*
 * Opens ImageSplitActivity on the path of the first picked image; any further images are ignored.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.pdfscan.funclist.imagesplit.ImageSplitActivity

/** The one picked picture is opened for splitting. */
class ToolFragmentHandleImgSplitClosure(val fragment: ToolFragment) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(images: ArrayList<AlbumImage>) {
        // An empty list starts nothing, which keeps images[0] from being read.
        if (images.isNotEmpty()) {
            ImageSplitActivity.start(fragment.requireActivity(), images[0].path)
        }
    }
}
