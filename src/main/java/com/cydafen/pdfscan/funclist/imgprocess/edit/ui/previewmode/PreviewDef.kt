/*
 * Adds a save button to the preview that checks the file-scan-save VIP permission, then saves the
 * pictures and opens the archive screen. saveToArchive shows a loading dialog and branches on
 * parentVM.canEdit. When editing is allowed, it saves with the current filter and a file type
 * taken from the picture mode. Otherwise it turns the pictures into a cover and just closes the
 * image-process activity.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode

import android.view.View
import app.res2.ToastUtil
import app.core.common.event.EventTracker
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.archive.ArchiveActivity
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

// 保存为文件
class PreviewDef : ModePreviewFragment() {

    override fun bindListeners() {
        super.bindListeners()
        binding.imgTxtSave.visibility = View.VISIBLE
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.imgTxtSave.setOnClickListener {
            // 文件扫描保存vip权限
            VipPermission.checkVipPermission(requireActivity(), VipPermission.VipKey.FILE_SCAN_SAVE) { _, hasVipPermission ->
                if (activity != null && hasVipPermission) {
                    // If the host activity is finishing or destroyed when the permission result
                    // arrives, nothing is saved.
                    if (requireActivity().isFinishing || requireActivity().isDestroyed) {
                        return@checkVipPermission
                    }
                    saveAfterPermission()
                }
            }
        }
    }

    private fun saveAfterPermission() {
        setAdjustMode(false)

        try {
            saveToArchive()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveToArchive() {
        activity ?: return

        val dialog = LoadingDialog(imgProcessActivity)
        // Progress is shown only when there is more than one picture, e.g. on for 3 pictures and
        // off for 1.
        dialog.showProgress = parentVM.pictureList.size > 1
        dialog.show()

        if (parentVM.canEdit) {
            viewModel.saveToArchive(parentVM.pictureList,
                           parentVM.filterKey,
                           Mode.pictureModeToFileType(parentVM.pictureMode),
                           { code, res ->
                               dialog.dismiss()
                               // Code 0 shows a failure toast and 1 opens the archive; any other
                               // code only closes the dialog.
                               when (code) {
                                   0 -> ToastUtil.showToast("Archive Failed")
                                   1 -> {
                                       // Success requires a non-null response and a non-null
                                       // fileName, and only the first entry of fileInfos is passed
                                       // on.
                                       with(res.response!!) {
                                           goToArchive(fileInfos.first(), fileName!!, parentVM.pictureMode)
                                       }
                                   }
                               }
                           },
                           {
                               dialog.updateProgress(it)
                           })
        } else {
            viewModel.executePicToCover(parentVM.pictureList, parentVM.filterKey) {
                EventTracker.track("img_processing_result_for_doc_edit", ArrayList<Any>())

                dialog.dismiss()
                imgProcessActivity.finish()
            }
        }
    }

    private fun goToArchive(fileInfos: ResponseFileInfo, fileName: String, type: Mode.PictureMode) {
        ArchiveActivity.launch(requireActivity(), fileInfos, fileName, type)
        imgProcessActivity.finish()
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
