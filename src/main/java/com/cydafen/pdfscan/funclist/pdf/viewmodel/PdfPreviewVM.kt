/*
 * Holds PDF preview state: a file path, a page list starting empty and a load state starting at
 * NONE.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PdfPreviewVM : ViewModel() {

    enum class LoadState { NONE, START, SUCCESS, FAIL }

    val pageList = MutableLiveData<List<String>>(arrayListOf())
    val loadState = MutableLiveData(LoadState.NONE)
    var filePath = ""
}
