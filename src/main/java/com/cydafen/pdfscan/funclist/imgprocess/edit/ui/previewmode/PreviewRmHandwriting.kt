/*
 * Adds a handwriting-removal save action to the image preview, available only after a VIP
 * permission check passes. When the pictures can be edited, they are first saved to the archive,
 * and the archive's file paths are sent through DocRemoveHandwriting. Otherwise, covers are
 * rendered and each picture's edited or original path is sent instead. The cleaned images are
 * saved again under the archive id, ArchiveActivity opens on the first saved file, and the
 * image-processing activity finishes.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode

import android.view.View
import app.archive.task.ArchiveTask
import app.res2.ToastUtil
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.mlkit.core.baiducloud.DocRemoveHandwriting
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.archive.ArchiveActivity
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class PreviewRmHandwriting : ModePreviewFragment() {
    /**
     * One dialog is shared by both save passes. It is shown once at the start and dismissed only
     * on a failed save or after the final save.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(imgProcessActivity) }

    override fun bindListeners() {
        super.bindListeners()
        binding.imgTxtRmHandwritingSave.visibility = View.VISIBLE
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.imgTxtRmHandwritingSave.setOnClickListener {
            // The callback can arrive after the host is gone, so saving runs only when the check
            // passes and the activity is still alive.
            VipPermission.checkVipPermission(requireActivity(), VipPermission.VipKey.DOC_RM_HANDWRITING) { _, pass ->
                if (pass && activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                    saveSafely()
                }
            }
        }
    }

    private fun saveSafely() {
        setAdjustMode(false)
        // Only exceptions thrown synchronously are printed and swallowed here. Failures inside the
        // async callbacks are not caught.
        try {
            saveToArchive()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun saveToArchive() {
        if (this.activity == null) {
            return
        }
        loadingDialog.show()
        // With canEdit, the archive name becomes the archive id. Otherwise, filterKey is passed as
        // the archive id.
        if (parentVM.canEdit) {
            viewModel.saveToArchive(
                parentVM.pictureList,
                parentVM.filterKey,
                Mode.pictureModeToFileType(parentVM.pictureMode),
                { success, result ->
                    if (success == 0) {
                        ToastUtil.showToast("Archive Failed")
                        loadingDialog.dismiss()
                    } else {
                        handleArchiveResult(result)
                    }
                },
            )
        } else {
            viewModel.executePicToCover(parentVM.pictureList, parentVM.filterKey) {
                startRmHandwritingWithPictures(parentVM.filterKey, parentVM.pictureList)
            }
        }
    }

    private fun handleArchiveResult(result: ArchiveTask.ArchiveResult) {
        // Each archived fileInfo becomes a local path, in the same order, to serve as removal
        // input.
        val rmResList = result.response!!.fileInfos.map { GCoreWrapper.ins.engine.toFilePath(it) }
        val archiveId = result.response!!.fileName
        startRmHandwriting(archiveId, rmResList)
    }

    private fun startRmHandwriting(archiveId: String?, rmResList: List<String>) {
        // Each returned path is wrapped in a PictureBean with only originalPath set. The result is
        // then saved under archiveId.
        DocRemoveHandwriting.startPicRmHandWriting(rmResList) { resultStringList ->
            val pictureBeanList = resultStringList.map {
                PictureBean().apply { originalPath = it }
            }
            //存档
            viewModel.saveToArchive(
                ArrayList(pictureBeanList),
                archiveId,
                Mode.pictureModeToFileType(parentVM.pictureMode),
                { success, result ->
                    if (success == 0) {
                        ToastUtil.showToast("Archive Failed")
                        loadingDialog.dismiss()
                    } else {
                        loadingDialog.dismiss()
                        // Only the first saved file is handed to ArchiveActivity, even if several
                        // pictures were processed.
                        val fileInfo = result.response!!.fileInfos.first()
                        //跳转到归档界面
                        activity?.let { host ->
                            ArchiveActivity.launch(host, fileInfo, result.response!!.fileName!!, parentVM.pictureMode).also {
                                imgProcessActivity.finish()
                            }
                        }
                    }
                },
            )
        }
    }

    private fun startRmHandwritingWithPictures(archiveId: String?, rmResList: ArrayList<PictureBean>) {
        val filePathList = rmResList.map { picBean ->
            val editPath = picBean.cutShape.editPath
            // A null or empty editPath falls back to originalPath. For example, a bean with
            // editPath "" contributes its originalPath.
            if (editPath.isNullOrEmpty()) picBean.originalPath else editPath
        }
        startRmHandwriting(archiveId, filePathList)
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
