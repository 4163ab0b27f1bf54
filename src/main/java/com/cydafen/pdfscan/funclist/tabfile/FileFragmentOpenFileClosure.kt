/*
 * Opens a chosen archive in the multi-edit screen, then sets the shared toolkit's picture source
 * and mode to match it.
 */
package com.cydafen.pdfscan.funclist.tabfile

import androidx.fragment.app.FragmentActivity
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity

class FileFragmentOpenFileClosure(
    val fragment: FileFragment,
    val activity: FragmentActivity,
    val fileInfo: ArchiveResponse
): () -> (Unit) {
    override fun invoke() {
        MultiEditActivity.launch(activity, fragment, fileInfo)
        // The source marks this as a document edit, and the mode comes from the file's type via
        // Mode.fileTypeToPictureMode.
        GCoreWrapper.getIns().toolkit.setPictureFrom(Mode.PictureFrom.DOC_EDIT)
        GCoreWrapper.getIns().toolkit.setPictureMode(Mode.fileTypeToPictureMode(fileInfo.fileType))
    }
}
