/*
 * Marks every page in a set of 1-based inclusive ranges as selected, syncing each page with the
 * view model, then redraws the grid once.
 */
package com.cydafen.pdfscan.funclist.pdf

class PdfExtractActivityOnMultiSelectClickClosure(private val activity: PdfExtractActivity) :
    Function1<ArrayList<Pair<Int, Int>>, Unit> {
    override fun invoke(rangePairList: ArrayList<Pair<Int, Int>>) {
        if (rangePairList.isEmpty()) {
            return
        }
        //取出当前全部items并选中范围所有项
        val extractVM = activity.viewModel
        val adapter = activity.adjustAdapter!!
        for (range in rangePairList) {
            for (i in range.first .. range.second) {
                // Ranges are 1-based, so the pair (2, 4) selects indices 1, 2 and 3.
                val item = adapter.items[i - 1]
                item.isSelected = true
                extractVM.updateSelection(item)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
