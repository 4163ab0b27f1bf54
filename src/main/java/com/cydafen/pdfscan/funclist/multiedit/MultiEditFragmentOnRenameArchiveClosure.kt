/*
 * Handles an entered archive name by sending the trimmed name to the view model for renaming.
 */
package com.cydafen.pdfscan.funclist.multiedit

import app.res2.ToastUtil
import com.cydafen.pdfscan.R

class MultiEditFragmentOnRenameArchiveClosure(val fragment: MultiEditFragment, private val archiveId: String) : (String?)->Unit{
    override fun invoke(newName: String?) {
        // Null input is ignored, and blank input only shows a hint toast.
        newName?.let { text ->
            if (text.isBlank()) {
                ToastUtil.show(R.string.mb_scan_input_tips)
                // Non-local return out of invoke, allowed because let is inline.
                return
            }
            fragment.docViewModel.renameArchive(
                text.trim(),
                this@MultiEditFragmentOnRenameArchiveClosure.archiveId,
                RenameResultCallback(runText = text, callback = this@MultiEditFragmentOnRenameArchiveClosure, newName = text)
            )
        }
    }
}
