/*
 * Callback for a sheet row click, given the holder, position and item model.
 */
package app.sheet.click

import androidx.recyclerview.widget.RecyclerView
import app.sheet.model.ActionItemModel

interface ItemClickListener {
    fun onItemClick(holder: RecyclerView.ViewHolder, pos: Int, item: ActionItemModel)
}
