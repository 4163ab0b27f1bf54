/*
 * Gives a RecyclerView space only at its two ends: the first item is pushed down by the divider
 * drawable's intrinsic height and the last item gets the same height below it, while every other
 * item gets no offset.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the divider above the first item and below the last one only.
 */
class LongImageItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(
        outRect: Rect,
        itemView: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = recyclerView.getChildAdapterPosition(itemView)
        val itemCount = recyclerView.adapter!!.itemCount
        // A list with a single item gets only the top gap, because position 0 is checked before
        // the last position.
        if (adapterPosition == 0) {
            outRect.set(
                0, drawable!!.intrinsicHeight, 0, 0
            )
        } else if (adapterPosition == itemCount - 1) {
            outRect.set(
                0, 0, 0, drawable!!.intrinsicHeight
            )
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
