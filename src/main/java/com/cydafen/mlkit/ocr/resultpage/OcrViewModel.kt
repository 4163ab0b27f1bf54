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

    fun updateResultString() {
        resultString.value = getCurrentResult()?.recognizeResultString ?: ""
    }

    fun getCurrentResult(): OcrResult? {
        return if (dataList.value.isNullOrEmpty()) null else {
            dataList.value?.let {
                it[selectIndex.value!!]
            }
        }
    }

    fun toggleSelectAll() {
        selectAll.value = !selectAll.value!!
    }

}
