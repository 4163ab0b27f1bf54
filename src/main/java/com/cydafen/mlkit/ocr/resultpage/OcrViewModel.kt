/*
 * Keeps the result page's shared state as LiveData: the recognized results, the selected page
 * index, that page's text, and the edit, select-mode and select-all flags. getCurrentResult picks
 * dataList[selectIndex], and updateResultString copies its recognized text into resultString, or
 * "" when there is none.
 */
package com.cydafen.mlkit.ocr.resultpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cydafen.mlkit.core.bean.OcrResult

class OcrViewModel : ViewModel() {
    // 识别的结果集
    val dataList = MutableLiveData<List<OcrResult>>(emptyList())
    val selectAll = MutableLiveData<Boolean>(false)
    val selectIndex = MutableLiveData<Int>(0)

    val resultString = MutableLiveData<String>("")

    // 是否在编辑识别文本；是否在选择模式
    val isEditing = MutableLiveData<Boolean>(false)
    val selectMode = MutableLiveData<Boolean>(false)

    fun clearEdit() {
        isEditing.value = false
    }

    fun exitSelectMode() {
        selectMode.value = false
    }

    fun updateResultString() {
        resultString.value = getCurrentResult()?.recognizeResultString ?: ""
    }

    fun getCurrentResult(): OcrResult? {
        return if (dataList.value.isNullOrEmpty()) null else {
            dataList.value?.let {
                // selectIndex must lie within dataList; an index past its end throws
                // IndexOutOfBoundsException.
                it[selectIndex.value!!]
            }
        }
    }

    fun toggleSelectAll() {
        // The !! relies on the initial value false.
        selectAll.value = !selectAll.value!!
    }

}
