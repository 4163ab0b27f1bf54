/*
 * Handles a click on a document row. In select mode it flips the row's checkbox and copies the new
 * state into the bean; in every mode it then reports the click to the adapter's item listener.
 */
package app.multiedit.adapter

import android.view.View
import com.cydafen.pdfscan.funclist.multiedit.adapter.DocumentAdapter
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean

class DocClickListener(
    private val holder: DocumentAdapter.DocViewHolder,
    private val bean: MultiEditBean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (holder.adapter.selectMode) {
            holder.binding.documentItemCheckbox.isChecked = (!holder.binding.documentItemCheckbox.isChecked)
            // The bean reads the checkbox after the toggle, so both hold the same state.
            bean.isCheck = (holder.binding.documentItemCheckbox.isChecked)
        }
        holder.adapter.onItemClickListener.onItemClick(position, bean)
    }
}
