/*
 * Holds the OCR result screen's state as LiveData: the result list, the selected index, and flags
 * for enabled, editing and loading.
 */
package com.cydafen.mlkit.excelocr.resultpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cydafen.mlkit.core.bean.ExcelOcrResult

class ExcelOcrViewModel : ViewModel() {
    val results = MutableLiveData<List<ExcelOcrResult>>(listOf())
    val enabled = MutableLiveData<Boolean>(false)
    val selectIndex = MutableLiveData(0)
    val isEditing = MutableLiveData(false)
    val loading = MutableLiveData(false)

    fun getSelectedResult(): ExcelOcrResult? {
        results.value?.let {
            if (it.isNotEmpty()) {
                // selectIndex is used unchecked, so an index past the list end throws, while a
                // null or empty list returns null.
                return it[selectIndex.value!!]
            }
        }
        return null
    }

    fun toggleEnabled() {
        enabled.value = !enabled.value!!
    }

    fun clearEdit() {
        isEditing.value = false
    }
}
