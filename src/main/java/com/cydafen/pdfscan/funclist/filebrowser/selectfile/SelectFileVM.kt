/*
 * Screen state for file selection: the conversion type, which stays NONE until set, and an
 * observable list of file beans that bound views can watch.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

class SelectFileVM : ViewModel() {
    var convertType = ConvertType.NONE
    var fileList = ObservableArrayList<FileItemBean>()
}
