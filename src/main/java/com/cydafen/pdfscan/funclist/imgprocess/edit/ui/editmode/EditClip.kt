/*
 * Crop mode reuses ModeEditFragment's screen and shows the next button. Tapping it flags filter
 * and preview as loading, then asks the host to switch to mode 2.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.editmode

import android.view.View

/**
 * 裁剪模式
 */
class EditClip : ModeEditFragment() {
    override fun syncEditState() {
        // super first refreshes the edit flag and the page preview, then the next button is made
        // visible.
        super.syncEditState()
        binding.imgTxtNext.visibility = View.VISIBLE
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.imgTxtNext.setOnClickListener {
            goToNextStep(this)
        }
    }

    companion object {
        private fun goToNextStep(clip: EditClip) {
            clip.parentVM.isFilterLoading = true
            clip.parentVM.isPreviewLoading = true
            clip.imgProcessActivity.switchMode(2)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {

    }
}
