/*
 * A tap flips a page's selection on the PDF range page, redraws its row and brings the view
 * model's selection up to date.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.funclist.pdf.PdfPrecinctFragment

// PDF区间页面的页点击监听器: 切换该页的选中状态
internal class PdfAdjustItemActionListener(private val fragment: PdfPrecinctFragment) : BaseAdapter.OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        val adapter = fragment.adapter ?: return
        val item = adapter.items[position]
        item.isSelected = !item.isSelected
        adapter.notifyItemChanged(position)
        val vm = fragment.getPrecinctVm()
        vm.updateSelection(item)
        // Select-all turns on only when the selected count reaches the item count, e.g. 5 of 5.
        vm.allSelected.set(vm.selectedItems.size >= adapter.itemCount)
    }
}
