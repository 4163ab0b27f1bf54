/*
 * Collects the picked images' paths in picking order and starts OcrScanActivity with them and
 * false, from the fragment's activity, which must still be attached.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.mlkit.ocr.OcrScanActivity

/** Text recognition of the picked pictures (no translation). */
class ToolFragmentHandleCommonOcrClosure(val fragment: ToolFragment) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(images: ArrayList<AlbumImage>) {
        OcrScanActivity.start(fragment.requireActivity(), ArrayList(images.map { it.path }), false)
    }
}
