/*
 * Adds an OCR save action to the image preview and hands the resulting image paths to
 * OcrScanActivity. When the pictures can be edited, they are saved to the archive with progress
 * reporting, and the saved files' paths are used. Otherwise, covers are rendered and each
 * picture's edited or original path is used. The image-processing activity finishes once OCR
 * starts.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode

import android.view.View
import app.archive.task.ArchiveTask
import app.res2.ToastUtil
import app.core.common.event.EventTracker
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.mlkit.ocr.OcrScanActivity
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class PreviewTranslateOcr : ModePreviewFragment() {


    override fun bindListeners() {
        super.bindListeners()
        binding.imgTxtTranslateOcrSave.visibility = View.VISIBLE
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.imgTxtTranslateOcrSave.setOnClickListener {
            saveSafely()
        }
    }

    private fun saveSafely() {
        setAdjustMode(false)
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

        // A new dialog is made on every save. A progress bar appears only for two or more
        // pictures, so three pictures get updates while one shows a plain spinner.
        val loadingUtil = LoadingDialog(imgProcessActivity)
        loadingUtil.showProgress = parentVM.pictureList.size > 1
        loadingUtil.show()

        if (parentVM.canEdit) {
            viewModel.saveToArchive(
                parentVM.pictureList,
                parentVM.filterKey,
                Mode.pictureModeToFileType(parentVM.pictureMode),
                { success, result ->
                    loadingUtil.dismiss()
                    // The dialog is already dismissed before the result is handled, on every
                    // outcome.
                    handleSaveResult(success, result)
                },
                { progress ->
                    loadingUtil.updateProgress(progress)
                },
            )
        } else {
            viewModel.executePicToCover(parentVM.pictureList, parentVM.filterKey) {
                // The event is recorded with an empty argument list before OCR opens.
                EventTracker.track("img_processing_result_for_doc_edit", arrayListOf<Any>())
                loadingUtil.dismiss()
                startOcrWithPictures(parentVM.pictureList)
            }
        }
    }

    private fun startOcrWithPictures(rmResList: ArrayList<PictureBean>) {
        val filePathList = rmResList.map { picBean ->
            val editPath = picBean.cutShape.editPath
            // A null or empty editPath falls back to originalPath.
            if (editPath.isNullOrEmpty()) picBean.originalPath else editPath
        }
        openOcrScan(filePathList)
    }

    private fun handleSaveResult(success: Int, result: ArchiveTask.ArchiveResult) {
        // Code 0 shows a toast, and code 1 opens OCR. Any other code does nothing visible.
        if (success == 0) {
            ToastUtil.showToast("Archive Failed")
        } else if (success == 1) {
            val filePaths = result.response!!.fileInfos.map { GCoreWrapper.ins.engine.toFilePath(it) }
            openOcrScan(filePaths)
        }
    }

    private fun openOcrScan(filePaths: List<String>) {
        // The paths are copied, in order, into a fresh ArrayList for OcrScanActivity.start.
        val params: ArrayList<String> = ArrayList()
        params.addAll(filePaths)
        OcrScanActivity.start(requireActivity(), params, true)
        // The editor closes right after OCR is launched.
        imgProcessActivity.finish()
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
