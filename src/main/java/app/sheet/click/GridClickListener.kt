/*
 * Forwards a grid cell click to the adapter's listener, with the holder's current position and the
 * item at it.
 */
package app.sheet.click

import android.view.View
import com.cydafen.commonlib.ui.dialog.bottomsheet.internal.BSGridAdapter

class GridClickListener(private val adapter: BSGridAdapter, private val holder: BSGridAdapter.VH) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onItemClick(holder, holder.adapterPosition, adapter.items[holder.adapterPosition])
    }
}
