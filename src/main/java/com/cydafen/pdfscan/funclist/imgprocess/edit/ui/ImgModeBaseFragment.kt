/*
 * Shared base for the image-editing screens hosted by ImgProcessActivity. It exposes the host's
 * binding and view model lazily and reaches the current edit page through the activity's
 * editPageRef. For camera-sourced, single-capture flows, isLazyLoadEnabled shows a confirm dialog.
 * Its positive button deletes the captured, edited and no-watermark files, finishes the host and
 * reopens the camera; its negative button starts ActivityMain. The dialog is kept in a field so
 * onDetach can dismiss it.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui

import android.app.Dialog
import android.os.Bundle
import app.storage.file.FileUtil
import com.cydafen.commonlib.BaseFragment
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.databinding.ImgFragmentPagerEditBinding
import com.cydafen.pdfscan.databinding.ImgProcessingActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessVM
import com.cydafen.pdfscan.funclist.photograph.CameraActivity

/**
 * 所有图片编辑共用下边栏和标题栏，有些fragment会用到这些view和数据，故添加该类管理
 */
abstract class ImgModeBaseFragment : BaseFragment() {

    /**
     * Set by isLazyLoadEnabled and cleared in onDetach, but only if the dialog was still showing
     * then.
     */
    private var dialog: Dialog? = null

    override fun isLazyLoadEnabled(): Boolean {
        // File-system picks and multi-shot capture skip the dialog and return false; every other
        // case builds and shows the dialog and returns true.
        if (parentVM.pictureGetType == Mode.PictureGetType.FILE_SYS
            || parentVM.pictureMode == Mode.PictureMode.ONLY_TAKE_PIC_MULTI
        ) {
            return false
        }

        val dialogBuilder = CommonDialog.MessageBuilder(requireContext())
        dialogBuilder.setTitle(getString(R.string.img_edit_back_title))
        dialogBuilder.setMessage(getString(R.string.img_processing_back_message))
        dialogBuilder.setButton(
            getString(R.string.img_edit_back_keep),
            ActionType.POSITIVE
        ) { dialog ->
            activity?.apply {
                if (isFinishing) return@setButton
                dialog.dismiss()

                //删除原始图,编辑图，无水印图
                parentVM.pictureList.forEach {
                    // Originals are deleted only when the toolkit's source is CAMERA, and that
                    // source is read from GCoreWrapper rather than from parentVM.
                    if (GCoreWrapper.getIns().toolkit.pictureGetType == Mode.PictureGetType.CAMERA) {
                        FileUtil.deleteFile(it.originalPath)
                    }
                    FileUtil.deleteFile(it.cutShape.editPath)
                    it.waterMarkInfo?.noWaterMarkPath?.let {
                        FileUtil.deleteFile(it)
                    }
                }
                // finish() only schedules the activity's end, so requireActivity() on the next
                // line still returns the host for the camera launch.
                requireActivity().finish()
                //直接重新跳转相机
                CameraActivity.launch(requireActivity(), parentVM.pictureMode)
            }
        }
        dialogBuilder.setButton(
            getString(R.string.img_edit_back_discard),
            ActionType.NEGATIVE
        ) { dialog ->
            dialog.dismiss()
            ActivityMain.start(requireActivity())
        }
        dialog = dialogBuilder.build()
        dialog?.show()
        return true
    }

    val imgProcessActivity: ImgProcessActivity
        get() = requireActivity() as ImgProcessActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 确认宿主为ImgProcessActivity
        imgProcessActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun releaseResources() {}

    override fun onDetach() {
        super.onDetach()
        dialog?.apply {
            if (isShowing) {
                dismiss()
                dialog = null
            }
        }
    }

    val pageBinding: ImgFragmentPagerEditBinding?
        get() {
            // Null when editPageRef is null or its get() returns null.
            return getEditPageFragment()?.binding
        }

    fun getEditPageFragment(): EditPageFragment? {
        return imgProcessActivity.editPageRef?.get()
    }

    open fun setSelected2(b: Boolean) {}

    /**
     * Resolved on first access and then cached, so the fragment must be attached to an
     * ImgProcessActivity the first time either property is read.
     */
    val parentBinding: ImgProcessingActivityBinding by lazy { imgProcessActivity.binding }

    val parentVM: ImgProcessVM by lazy { imgProcessActivity.viewModel }
}
