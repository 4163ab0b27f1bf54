/*
 * Resolves the list item at a fixed adapter position to its files and opens them together in the
 * PDF viewer.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PDFActivity
import com.cydafen.pdfscan.funclist.common.GCoreWrapper

class FileFragmentShowItemMoreMenuClosure(
    val fragment: FileFragment,
    val position: Int
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        // Nothing happens if the position has no item, data or source. The lookup result arrives
        // later through the block callback.
        fragment.adapter.getItem(position)?.data?.source?.let { source ->
            fragment.fileController.getClickFile(source, block = { info ->
                if (info?.fileInfoList != null) {
                    // Each entry of fileInfoList becomes an engine file path, in list order. A
                    // null list skips opening entirely.
                    val files = ArrayList<String>()
                    info.fileInfoList.map {
                        files.add(GCoreWrapper.getIns().engine.toFilePath(it))
                    }
                    PDFActivity.openDocument(fragment.requireActivity(), files)
                }
            })
        }
    }
}
