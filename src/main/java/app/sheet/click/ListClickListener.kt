/*
 * Forwards a list row click to the adapter's listener. When a footer view is set, the position is
 * first reduced by one, so 3 becomes 2.
 */
package app.sheet.click

import android.view.View
import com.cydafen.commonlib.ui.dialog.bottomsheet.internal.BSListAdapter

class ListClickListener(private val adapter: BSListAdapter, private val holder: BSListAdapter.VH) : View.OnClickListener {
    override fun onClick(v: View) {
        val pos = if (adapter.footerView != null) {
            holder.adapterPosition - 1
        } else {
            holder.adapterPosition
        }
        adapter.listener?.onItemClick(holder, pos, adapter.items[pos])
    }
}
