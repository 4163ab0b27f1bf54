/*
 * Smooth-scrolls a list so the target item stops centered, because the custom scroller returns the
 * distance between the item's middle and the list's middle instead of the nearest-edge fit.
 */
package com.cydafen.pdfscan.funclist.nordafen.ui.template

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** Linear layout whose smooth scroll brings the target item to the middle of the list. */
class CenterLinearLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Example: box 0..1000 and item 800..1000 give 500 - 900 = -400; snapPreference is
            // ignored.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
