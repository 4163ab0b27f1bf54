package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import android.content.Intent
import android.util.Size
import android.view.View
import com.cydafen.pdfscan.R

/** "Complete": the signatures placed on the pages go into a new PDF, handed back to the caller or opened in the reader. */
class PdfInsertSignActivityCompleteClickEventClosure(private val activity: PdfInsertSignActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.saveSignedPdf { path ->
            if (activity.isJustForResult) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_result", path))
            } else if (path != null) {
                PDFActivity.openDocuments(activity, path, false)
            }
            activity.finish()
        }
    }
}

/** Writes the signatures placed on the pages into a new PDF, with the loading dialog up meanwhile; [done] gets its path. */
internal fun PdfInsertSignActivity.saveSignedPdf(done: (String?) -> Unit) {
    clearStickerSelection()
    val page = binding.pageList.getChildAt(0)
    showLoading(getString(R.string.pdf_loading_tip))
    viewModel.insertSign(adapter?.pageStickers, Size(page?.width ?: 0, page?.height ?: 0), true) { path ->
        dismissLoading()
        done(path)
    }
}
