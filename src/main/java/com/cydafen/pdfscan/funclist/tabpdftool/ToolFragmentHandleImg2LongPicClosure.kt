package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.commonlib.BaseActivity
import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.pdfscan.funclist.pdf.LongPicPreviewActivity

/** The picked pictures become the pages of a temporary PDF, which the long-picture preview stitches into one picture. */
class ToolFragmentHandleImg2LongPicClosure(val fragment: ToolFragment) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(images: ArrayList<AlbumImage>) {
        val activity = fragment.requireActivity() as BaseActivity
        convertImagesToPdf(activity, images, true) { path ->
            if (path.isNotEmpty()) {
                LongPicPreviewActivity.start(activity, path)
            }
        }
    }
}
