package com.cydafen.pdfscan.funclist.tabpdftool

import app.file.PicturePrinter
import com.cydafen.img.picker.model.AlbumImage

/** The one picked picture goes to the system print dialog. */
class ToolFragmentHandlePrintPicClosure(val fragment: ToolFragment) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(images: ArrayList<AlbumImage>) {
        if (images.isNotEmpty()) {
            PicturePrinter.printPicture(fragment.requireActivity(), images[0].path)
        }
    }
}
