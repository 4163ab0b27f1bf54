/*
 * Runs when the pager lands on a page. It updates the title and currentPosition, and copies the
 * page's OCR state into the view model. When the page has a file path, it also shows or hides the
 * text-edit and PDF-preview actions by file extension.
 */
package com.cydafen.pdfscan.funclist.multiedit.picpreview

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.storage.file.FileUtil

class ActivityPicPreviewSetViewpagerPageSelectedClosure(val activity: ActivityPicPreview): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.updateTitle(position)
        activity.currentPosition = position
        // A missing bean or OCR flag counts as not finished.
        activity.viewModel.ocrFinished.set(activity.currentBean?.ocrFinish?:false)
        activity.binding.apply {
            activity.currentBean?.fileInfo?.path?.let {
                // PNG pages have no text edit or PDF preview actions
                if (FileUtil.getExtension(it) == "png") {
                    editTextView.visibility = View.GONE
                    tvPdfPreview.visibility = View.GONE
                } else {
                    editTextView.visibility = View.VISIBLE
                    tvPdfPreview.visibility = View.VISIBLE
                }
                pageContainer.requestLayout()
            }
        }

    }


}
