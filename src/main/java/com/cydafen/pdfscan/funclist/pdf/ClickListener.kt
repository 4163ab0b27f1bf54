package com.cydafen.pdfscan.funclist.pdf

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.viewmodel.SearchDirection

// Dispatches a click to the PDFActivity action selected by its id
class ClickListener(private val action: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                PDFActivity.showShareDialog(target as PDFActivity)
            }

            1 -> {
                PDFActivity.searchText(target as PDFActivity, SearchDirection.Forward)
            }

            2 -> {
                PDFActivity.searchText(target as PDFActivity, SearchDirection.Back)
            }

            3 -> {
                if (!PDFActivity.handleBackPressOf(target as PDFActivity)) {
                    target.finish()
                }
            }

            4 -> {
                PDFActivity.enterSearch(target as PDFActivity)
            }

            5 -> {
                PDFActivity.exitSearchOf(target as PDFActivity)
            }

            6 -> {
                PDFActivity.showToolPanel(target as PDFActivity)
            }

            7 -> {
                PDFActivity.showConvertPanel(target as PDFActivity)
            }

            else -> {
                throw NullPointerException()
            }
        }
    }
}
