/*
 * Updates the page indicator on each scroll and hides it 1.5 s after scrolling stops.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** While the pages scroll, the page indicator shows "page/count" and fades out a moment after. */
class PdfInsertSignActivityRecyclerViewScrollListenerClosure(private val activity: PdfInsertSignActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val indicator = activity.binding.titleText
        // Example: first visible index 4 in a list of 10 shows 5/10.
        indicator.text = "${lm.findFirstVisibleItemPosition() + 1}/${activity.adapter?.itemCount ?: 0}"
        indicator.visibility = View.VISIBLE
        // Removing the pending hide restarts the 1.5 s wait on every scroll event.
        indicator.removeCallbacks(activity.hideIndicatorRunnable)
        indicator.postDelayed(activity.hideIndicatorRunnable, 1500L)
    }
}
