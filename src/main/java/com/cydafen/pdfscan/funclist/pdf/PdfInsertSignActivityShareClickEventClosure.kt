package com.cydafen.pdfscan.funclist.pdf

import android.util.Size
import android.view.View
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.common.GCoreWrapper

/** "Share": the signatures placed on the pages go into a new PDF, which is shared. */
class PdfInsertSignActivityShareClickEventClosure(private val activity: PdfInsertSignActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.clearStickerSelection()
        val page = activity.binding.pageList.getChildAt(0)
        activity.showLoading(activity.getString(R.string.pdf_loading_tip))
        activity.viewModel.insertSign(activity.adapter?.pageStickers, Size(page?.width ?: 0, page?.height ?: 0), true) { path ->
            activity.dismissLoading()
            if (path != null) {
                GCoreWrapper.getIns().scanner.shareFile(activity, path, 0)
            }
        }
    }
}
