/*
 * Adds two actions to the preview. One saves the pictures and passes them to the OCR scan screen.
 * The other, offered only for a single picture, recognises text in place and shows the result in a
 * dialog. Both buttons share ActionClickListener, which dispatches on the SAVE or OCR constant.
 * Saving shows a loading dialog, then either saves to the archive and converts the file infos to
 * paths, or runs a cover step that uses edited or original paths. Either way it ends in
 * openOcrScan, which starts the scan screen and closes the image-process activity.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode

import android.view.View
import app.res2.ToastUtil
import app.core.common.event.EventTracker
import app.util.ThreadUtils
import ocr.ui.result.listeners.CommonOcrResultDialog
import app.base.pdf.func.imgprocess.dispose.PictureProcessor
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.mlkit.core.OcrManager
import com.cydafen.mlkit.ocr.OcrScanActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.common.GCoreWrapper

// 保存为文件
open class PreviewOcr : ModePreviewFragment() {

    override fun bindListeners() {
        super.bindListeners()
        binding.imgTxtOcrSave.visibility = View.VISIBLE
        // The OCR-only button appears only with exactly one picture, because onlyOcr reads just
        // the first entry of the list.
        if (parentVM.pictureList.size == 1) {
            binding.imgTxtOcrOnly.visibility = View.VISIBLE
        }
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        // 保存为文件
        binding.imgTxtOcrSave.setOnClickListener(ActionClickListener(SAVE, this))
        binding.imgTxtOcrOnly.setOnClickListener(ActionClickListener(OCR, this))
    }

    companion object {
        const val SAVE = 0
        const val OCR = 1
    }

    /**
     * Holds an action constant and the fragment, so both buttons share one listener class; the
     * action decides which fragment method runs on click.
     */
    private class ActionClickListener(val action: Int, private val ocr: PreviewOcr) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                SAVE -> ocr.saveAfterPermission()
                OCR -> ocr.onlyOcr()
                else -> throw NullPointerException()
            }
        }
    }

    /* ******************************************************************************
   **                                     OCR功能                                    **
   ****************************************************************************** */

    private fun onlyOcr() {
        // Only the first picture is loaded; a null bitmap means it could not be read, so a toast
        // is shown instead of running recognition.
        val bitmap = PictureProcessor.getInstance().loadBitmap(parentVM.pictureList[0])
        if (bitmap == null) {
            ToastUtil.showToast(R.string.pdf_img_read_failed)
        } else {
            OcrManager.recognizeBitmap(bitmap, result = { ocrResult ->
                ThreadUtils.runOnMainThread {
                    activity?.let { CommonOcrResultDialog.show(it, ocrResult) }
                }
            })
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
        // The dialog shows progress only when there is more than one picture, e.g. on for 3
        // pictures and off for 1.
        dialog.showProgress = parentVM.pictureList.size > 1
        dialog.show()

        if (parentVM.canEdit) {
            viewModel.saveToArchive(parentVM.pictureList,
                           parentVM.filterKey,
                           Mode.pictureModeToFileType(parentVM.pictureMode),
                           { code, res ->
                               dialog.dismiss()
                               when (code) {
                                   0 -> ToastUtil.showToast("Archive Failed")
                                   1 -> {
                                       val fileInfos = ArrayList<String>()
                                       // Success requires a non-null response, and each file info
                                       // is converted to a file path through the GCoreWrapper
                                       // engine.
                                       res.response!!.fileInfos.forEach {
                                           fileInfos.add(GCoreWrapper.ins.engine.toFilePath(it))
                                       }
                                       openOcrScan(fileInfos)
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
                // Each picture contributes its cut editPath, or its originalPath when editPath is
                // null or empty.
                val edittedPaths = picList.map { if (it.cutShape.editPath.isNullOrEmpty()) it.originalPath else it.cutShape.editPath }
                openOcrScan(edittedPaths)
            }
        }
    }

    fun openOcrScan(filePaths: List<String>) {
        OcrScanActivity.start(requireActivity(), filePaths.toCollection(ArrayList<String>()), false)
        imgProcessActivity.finish()
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
