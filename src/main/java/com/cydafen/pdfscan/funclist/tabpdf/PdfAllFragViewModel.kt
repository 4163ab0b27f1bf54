/*
 * Holds observable state for a PDF list screen: a loading flag that starts false and a
 * selected-items list that starts empty.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

class PdfAllFragViewModel : ViewModel() {
    var loading = MutableLiveData<Boolean>(false)
    var selectItemList = MutableLiveData<ArrayList<FileItemBean>>(arrayListOf())
}
