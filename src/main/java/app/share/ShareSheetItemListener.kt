/*
 * Handles a tap in the share grid. It takes the action at the tapped position, creates a
 * dispatcher with the sheet's context and count, then sets the action, type and the payload that
 * fits the share type. It dispatches and then dismisses the dialog.
 */
package app.share

import android.view.View
import app.ui.bottomsheet.ActionGridListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydafen.share.model.ShareType

class ShareSheetItemListener(private val sheet:ShareSheet): ActionGridListener {
    override fun onItemClick(dialog: BottomSheetDialog, itemView: View, position: Int, tag: String) {
        val actionName = sheet.actions[position].actionName
        when(sheet.shareType) {
            ShareType.IMAGE_ARCHIVE -> {
                val dispatcher = ShareDispatcher.create(sheet.context, sheet.shareCount)
                // Reading the lateinit list throws if setArchiveFiles was never called on the
                // builder.
                val archiveFiles = sheet.shareArchive
                dispatcher.apply {
                    action = actionName
                    shareType = ShareType.IMAGE_ARCHIVE
                    this.archiveFiles = archiveFiles
                }.dispatch()
            }
            ShareType.OCR_RESULT -> {
                val dispatcher = ShareDispatcher.create(sheet.context, sheet.shareCount)
                val ocrResult = sheet.shareOCRResult
                dispatcher.apply {
                    action = actionName
                    // No payload is set here, and dispatch does nothing for OCR_RESULT.
                    shareType = ShareType.OCR_RESULT
                }.dispatch()

            }
            else -> {
                val dispatcher = ShareDispatcher.create(sheet.context, sheet.shareCount)
                val shareData = sheet.shareTarget
                dispatcher.apply {
                    action = actionName
                    // The sheet's own type is passed through, so FILE and OCR_FILE taps reach the
                    // file handlers with shareTarget as the data.
                    shareType = sheet.shareType
                    this.shareData = shareData
                }.dispatch()

            }
        }
        // Dismissal comes after dispatch, so it runs even when nothing was shared, but not if
        // dispatch throws.
        dialog.dismiss()
    }
}
