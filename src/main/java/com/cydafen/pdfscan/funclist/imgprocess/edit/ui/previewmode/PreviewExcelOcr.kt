/*
 * Adds a button that saves the pictures and hands them to the Excel OCR scan screen, with no VIP
 * check before saving. saveToArchive shows a loading dialog and branches on parentVM.canEdit. On
 * the archive path, each saved file info is converted to a path. On the other path, a cover is
 * made and the edited or original image paths are passed on. Both paths end in openExcelScan,
 * which starts the scan screen and closes the image-process activity.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode

import android.view.View
import app.res2.ToastUtil
import app.core.common.event.EventTracker
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.mlkit.excelocr.ExcelOcrScanActivity
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.common.GCoreWrapper

open class PreviewExcelOcr : ModePreviewFragment() {

    override fun bindListeners() {
        super.bindListeners()
        binding.imgTxtExcelOcrSave.visibility = View.VISIBLE
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        // 保存为文件
        binding.imgTxtExcelOcrSave.setOnClickListener {
            saveAfterPermission()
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
        // The dialog shows progress only when there is more than one picture to process.
        dialog.showProgress = parentVM.pictureList.size > 1
        dialog.show()

        if (parentVM.canEdit) {
            viewModel.saveToArchive(parentVM.pictureList,
                           parentVM.filterKey,
                           Mode.pictureModeToFileType(parentVM.pictureMode),
                           { code, res ->
                               dialog.dismiss()
                               // Code 0 shows a failure toast and 1 opens the scan; any other code
                               // only closes the dialog.
                               when (code) {
                                   0 -> ToastUtil.showToast("Archive Failed")
                                   1 -> {
                                       val fileInfos = ArrayList<String>()
                                       // Success requires a non-null response, and every file info
                                       // is turned into a file path through the GCoreWrapper
                                       // engine.
                                       res.response!!.fileInfos.forEach {
                                           fileInfos.add(GCoreWrapper.ins.engine.toFilePath(it))
                                       }
                                       openExcelScan(fileInfos)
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

                val picList = parentVM.pictureList
                // Each picture uses its cut editPath unless that is null or empty, in which case
                // its originalPath is used.
                val edittedPaths = picList.map { if (it.cutShape.editPath.isNullOrEmpty()) it.originalPath else it.cutShape.editPath }
                openExcelScan(edittedPaths)
            }
        }
    }


    fun openExcelScan(filePaths: List<String>) {
        ExcelOcrScanActivity.start(requireActivity(), filePaths.toCollection(ArrayList<String>()))
        imgProcessActivity.finish()
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
