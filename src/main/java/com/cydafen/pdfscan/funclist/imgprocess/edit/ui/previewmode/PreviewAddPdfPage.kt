/*
 * Extends the preview fragment with an add-to-PDF button. The button is made visible when
 * listeners are bound. A tap leaves adjust mode, saves all edited pictures through
 * ImgDisposeUtil.executeAsync, passes the list to ImgProcessActivity.resultCallback, clears that
 * callback and closes the activity.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode

import androidx.core.view.isVisible
import app.res2.ToastUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity

class PreviewAddPdfPage : ModePreviewFragment() {

    override fun releaseResources() { }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.imgAddPdfPage.isVisible = true
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.imgAddPdfPage.setOnClickListener {
            saveToPdf(this@PreviewAddPdfPage)
        }
    }

    companion object {

        @JvmStatic
        fun saveToPdf(page: PreviewAddPdfPage) {
            page.setAdjustMode(false)
            // On failure only an error toast shows; the activity stays open and the callback is
            // kept.
            ImgDisposeUtil.executeAsync({
                ImgDisposeUtil.saveEditedPictures(page.parentVM.pictureList)
            }, { t ->
                ImgProcessActivity.resultCallback?.invoke(page.parentVM.pictureList)
                // Clearing the static callback right after calling it means one set callback is
                // invoked at most once.
                ImgProcessActivity.resultCallback = null
                page.imgProcessActivity.finish()
            }, {
                ToastUtil.showToast(R.string.np_error_tips)
            })
        }
    }
}
