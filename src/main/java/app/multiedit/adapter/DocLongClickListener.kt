/*
 * Handles a long press on a document row outside select mode: it toggles the checkbox, mirrors the
 * state into the bean and reports onItemLongClick.
 */
package app.multiedit.adapter

import android.view.View
import com.cydafen.pdfscan.funclist.multiedit.adapter.DocumentAdapter
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean

class DocLongClickListener(
    private val holder: DocumentAdapter.DocViewHolder,
    private val bean: MultiEditBean,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (holder.adapter.selectMode) {
            // Returning false leaves the press unconsumed, so in select mode nothing is toggled
            // here.
            return false
        }
        holder.binding.documentItemCheckbox.isChecked = (!holder.binding.documentItemCheckbox.isChecked)
        bean.isCheck = (holder.binding.documentItemCheckbox.isChecked)
        holder.adapter.onItemClickListener.onItemLongClick(position, bean)
        // Returning true consumes the event, so no ordinary click follows this long press.
        return true
    }
}
