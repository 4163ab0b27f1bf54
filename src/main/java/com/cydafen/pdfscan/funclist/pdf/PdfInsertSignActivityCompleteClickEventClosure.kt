package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import android.content.Intent
import android.util.Size
import android.view.View
import com.cydafen.pdfscan.R

/** "Complete": the signatures placed on the pages go into a new PDF, handed back to the caller or opened in the reader. */
class PdfInsertSignActivityCompleteClickEventClosure(private val activity: PdfInsertSignActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.clearStickerSelection()
        val page = activity.binding.pageList.getChildAt(0)
        activity.showLoading(activity.getString(R.string.pdf_loading_tip))
        activity.viewModel.insertSign(activity.adapter?.pageStickers, Size(page?.width ?: 0, page?.height ?: 0), true) { path ->
            activity.dismissLoading()
            if (activity.isJustForResult) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_result", path))
            } else if (path != null) {
                PDFActivity.openDocuments(activity, path, false)
            }
            activity.finish()
        }
    }
}
