package app.scan.ui.func.imgprocess.edit.filter

import android.view.View
import com.cydafen.pdfscan.funclist.imgprocess.edit.adapter.FilterListAdapter
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.FilterBeanEx

/** A long press on a filter goes to the adapter's long-click listener (e.g. apply it to all pictures). */
class FilterItemLongClickListener(
    private val holder: FilterListAdapter.FilterViewHolder,
    private val filter: FilterBeanEx,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val adapter = holder.bindingAdapter as? FilterListAdapter ?: return false
        return adapter.longClickListener?.onFilterLongClick(filter, position) ?: false
    }
}
