/*
 * Handles the prefix chosen for a batch text export. Each text is written with
 * MlkitCore.writeTextFile as prefix_index.txt, in the background. The dialog is then hidden and
 * finish runs on the main thread.
 */
package com.cydafen.mlkit.core

import android.app.Activity
import app.util.ThreadUtils
import com.cydafen.mlkit.R
import com.cydafen.commonlib.ui.dialog.DialogHelper

class MlkitCoreExportMultiTxtClosure(
        private val activity: Activity,
        private val dataList: List<String>?,
        private val parentFolder: String,
        private val finish: (() -> Unit)?
) : ((String?) -> Unit) {
    override fun invoke(fileNamePre: String?) {
        if (fileNamePre.isNullOrEmpty()) {
            return
        }
        val dialog = DialogHelper.showLoadingDialog(activity, false, R.string.common_export_file)
        ThreadUtils.runInBackground {
            // A null list writes nothing, yet the dialog is still hidden and finish still runs.
            dataList?.forEachIndexed { index, text ->
                MlkitCore.writeTextFile(parentFolder, "${fileNamePre}_$index", text)
            }
            ThreadUtils.runOnMainThread {
                dialog.hide()
                finish?.invoke()
            }
        }
    }
}
