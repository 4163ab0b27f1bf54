package app.scan.ui.func.imgprocess.edit.filter

import android.view.View
import com.cydafen.pdfscan.funclist.imgprocess.edit.adapter.FilterListAdapter
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.FilterBeanEx

/** A tap on a filter: when the listener takes the filter, it becomes the selected one. */
class FilterItemClickListener(
    private val holder: FilterListAdapter.FilterViewHolder,
    private val filter: FilterBeanEx
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = holder.bindingAdapter as? FilterListAdapter ?: return
        if (adapter.clickListener?.onFilterClick(filter) == true) {
            adapter.selectFilter(adapter.filters.indexOf(filter))
            adapter.notifyDataSetChanged()
        }
    }
}
