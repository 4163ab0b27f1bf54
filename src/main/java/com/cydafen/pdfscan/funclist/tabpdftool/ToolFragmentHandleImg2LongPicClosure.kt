package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.nordafen.ActivityNordaFen

/** The picked pictures are spliced into one long picture. */
class ToolFragmentHandleImg2LongPicClosure(val fragment: ToolFragment) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(images: ArrayList<AlbumImage>) {
        ActivityNordaFen.start(fragment.requireActivity(), images.map { it.path }, FileType.NORMAL)
    }
}
