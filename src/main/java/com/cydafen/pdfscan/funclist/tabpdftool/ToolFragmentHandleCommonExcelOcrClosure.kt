/*
 * Collects the path of every picked image in picking order and starts table recognition on them
 * from the fragment's activity, which must still be attached.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.mlkit.excelocr.ExcelOcrScanActivity

/** Table recognition (to Excel) of the picked pictures. */
class ToolFragmentHandleCommonExcelOcrClosure(val fragment: ToolFragment) : (ArrayList<AlbumImage>) -> Unit {
    override fun invoke(images: ArrayList<AlbumImage>) {
        ExcelOcrScanActivity.start(fragment.requireActivity(), ArrayList(images.map { it.path }))
    }
}
