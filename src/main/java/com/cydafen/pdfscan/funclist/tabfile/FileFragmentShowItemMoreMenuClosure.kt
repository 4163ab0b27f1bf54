package com.cydafen.pdfscan.funclist.tabfile

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PDFActivity
import java.io.File

class FileFragmentShowItemMoreMenuClosure(
    val fragment: FileFragment,
    val position: Int
): (View) -> (Unit)
{
    override fun invoke(v: View) {
        fragment.adapter.getItem(position)?.data?.source?.let { source ->
            fragment.fileController.getClickFile(source, block = { info ->
                if (info?.pages != null) {
                    val files = ArrayList<String>()
                    info.pages?.map {
                        files.add(
                            if (it.fileBean != null && (File(it.fileBean.editPath).exists()))
                                it.fileBean.editPath else it.path)
                    }
                    PDFActivity.openDocuments(fragment.requireActivity(), files)
                }
            })
        }
    }
}
