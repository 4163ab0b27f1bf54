/*
 * Holds page-selection state: the selected pages, an all-selected flag and a creation stamp used
 * in page URIs.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.pdf.listeners.PdfAdjustPage
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel

class PdfPrecinctVM : BaseViewModel() {

    var allSelected = ObservableBoolean(false)

    var createTime = System.currentTimeMillis()

    var selectedItems = ObservableArrayList<PdfAdjustPage>()

    /**
     * Keeps selectedItems in step with the item's isSelected flag, adding it at most once and
     * removing it otherwise.
     */
    fun updateSelection(item: PdfAdjustPage) {
        if (item.isSelected) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        } else {
            selectedItems.remove(item)
        }
    }
}
