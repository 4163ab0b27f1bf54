/*
 * Forwards the picked images unchanged to ToolFragment.openImgWatermark, which does the rest.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.img.picker.model.AlbumImage

class ToolFragmentHandleImgWaterMarkClosure(val fragment: ToolFragment) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(images: ArrayList<AlbumImage>) {
        ToolFragment.openImgWatermark(fragment, images)
    }
}
