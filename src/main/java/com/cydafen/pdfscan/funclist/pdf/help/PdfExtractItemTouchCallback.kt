/*
 * Lets a long press start dragging a page in any of four directions, with swiping turned off. Each
 * move is applied to the adapter's items and to pages by the same rotation, then reported to the
 * adapter.
 */
package com.cydafen.pdfscan.funclist.pdf.help

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.pdf.listeners.PdfAdjustPage
import com.cydafen.adapter.BaseAdapter
import java.util.Collections

/** Long press and drag moves a page to another place in the extract grid (and in the page list behind it). */
class PdfExtractItemTouchCallback(private val pages: List<PdfAdjustPage>) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A holder no longer bound to the adapter reports a negative position, and the move is
        // refused.
        if (from < 0 || to < 0) {
            return false
        }
        (recyclerView.adapter as? BaseAdapter<*, *>)?.let { moveItem(it.items, from, to) }
        (pages as? MutableList<PdfAdjustPage>)?.let { moveItem(it, from, to) }
        recyclerView.adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    private fun moveItem(list: List<*>, from: Int, to: Int) {
        // Example: a move from 2 to 5 rotates items 2..5 left, so item 2 lands at 5 and items 3..5
        // move up one place; a move from 5 to 2 rotates them right.
        if (from < to) {
            Collections.rotate(list.subList(from, to + 1), -1)
        } else {
            Collections.rotate(list.subList(to, from + 1), 1)
        }
    }

    override fun isLongPressDragEnabled(): Boolean = true
}
