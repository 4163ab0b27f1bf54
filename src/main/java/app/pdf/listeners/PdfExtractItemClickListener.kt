/*
 * Toggles selection of a tapped page in the extract list, redraws that row, and updates the view
 * model's selection. It then sets loading to whether every item is now selected.
 */
package app.pdf.listeners

import android.view.View
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.funclist.pdf.PdfExtractActivity

// PDF提取项点击监听器
internal class PdfExtractItemClickListener(private val activity: PdfExtractActivity) : BaseAdapter.OnItemClickListener {

	override fun onItemClick(v: View, position: Int) {
		// The adapter must be set before any click, or the !! throws.
		val adapter = activity.adjustAdapter!!
		val item = adapter.items[position] as PdfAdjustPage
		item.isSelected = !item.isSelected
		activity.adjustAdapter?.notifyItemChanged(position)
		activity.viewModel.updateSelection(item)
		// For example, 5 selected of 5 items sets true, and 4 of 5 sets false.
		activity.viewModel.loading.set(activity.viewModel.selectedPages.size >= adapter.itemCount)
	}
}
