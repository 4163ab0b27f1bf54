/*
 * Checks every NORMAL, unchecked document in the given ranges and adds it to the selection, then
 * publishes the selection and refreshes count, order and OCR state.
 */
package com.cydafen.pdfscan.funclist.multiedit

import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBeanType

class MultiEditFragmentClickMultiSelectClosure(private val fragment: MultiEditFragment) : (ArrayList<Pair<Int, Int>>)->Unit{
    override fun invoke(rangePairList: ArrayList<Pair<Int, Int>>) {
        if (rangePairList.isEmpty()) return
        if (fragment.docViewModel.documentList.value == null) return
        if (fragment.docViewModel.documentList.value!!.isEmpty()) return
        for (pair in rangePairList) {
            for (i in pair.first..pair.second) {
                // Bounds are 1-based and inclusive: the pair (2, 4) reads list indices 1, 2 and 3.
                val item = fragment.docViewModel.documentList.value!![i - 1]
                // Already-checked items are skipped, so overlapping ranges add no duplicates.
                if (item.type == MultiEditBeanType.NORMAL && !item.isCheck) {
                    item.isCheck = true
                    fragment.docViewModel.selectDocList.value?.add(item)
                }
            }
        }
        // Setting the same list again notifies watchers of the in-place adds above.
        fragment.docViewModel.selectDocList.value = fragment.docViewModel.selectDocList.value!!
        fragment.docViewModel.updateSelectedCount()

        fragment.docViewModel.applyOrder(fragment.docViewModel.documentList.value!!)
        fragment.docViewModel.refreshOcrState()
    }
}
