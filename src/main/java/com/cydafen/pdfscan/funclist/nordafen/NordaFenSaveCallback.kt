/*
 * Handles the save task's result on the main thread. It dismisses the loading dialog and shows a
 * success or failure toast. On success it finishes the activity, and whenever a response is
 * present it opens MultiEditActivity with that response.
 */
package com.cydafen.pdfscan.funclist.nordafen

import app.res2.ToastUtil
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.R

class NordaFenSaveCallback (private val fragment: NordaFenFragment, private val loadingDialog: CommonDialog): Function2<Boolean, Any?, Unit> {
    override fun invoke(suc: Boolean, response: Any?) {
        loadingDialog.dismiss()
        val message = fragment.getString(if (suc) R.string.nordafen_save_success else R.string.nordafen_save_failed)
        ToastUtil.show(message)
        if (suc) {
            fragment.requireActivity().finish()
        }
        if (response != null) {
            // Any non-null response is cast to ArchiveResponse; a response of another type throws
            // ClassCastException.
            MultiEditActivity.start(fragment.requireActivity(), response as ArchiveResponse)
        }
    }
}
