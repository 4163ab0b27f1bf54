/*
 * Maps a fixed integer action id to one call on the target, and every branch casts the target to
 * PDFActivity, so a target of any other type fails with a cast exception on click. Ids 1 and 2 run
 * the same search in opposite directions, and id 3 lets the activity handle the back press before
 * closing.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.viewmodel.SearchDirection

// Dispatches a click to the PDFActivity action selected by its id
class ClickListener(private val action: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as PDFActivity).showShareDialog()
            }

            1 -> {
                (target as PDFActivity).search(SearchDirection.Forward)
            }

            2 -> {
                (target as PDFActivity).search(SearchDirection.Back)
            }

            3 -> {
                // A false result means the activity did not consume the press, so the screen
                // finishes; the cast in this check also lets the next line call finish without
                // casting again.
                if (!(target as PDFActivity).handleBackPress()) {
                    target.finish()
                }
            }

            4 -> {
                (target as PDFActivity).startSearch()
            }

            5 -> {
                (target as PDFActivity).exitSearch()
            }

            6 -> {
                (target as PDFActivity).showToolPanel()
            }

            7 -> {
                (target as PDFActivity).showConvertPanel()
            }

            else -> {
                // Ids outside 0 to 7 reach this branch and throw when the view is clicked, not
                // when the listener is built.
                throw NullPointerException()
            }
        }
    }
}
