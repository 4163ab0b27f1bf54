/*
 * Holds the archive screen state shared by `ArchiveActivity` and `ArchiveFragment`: plain fields
 * for the archive id and picture mode, and LiveData for the loaded archive, display name and file
 * record.
 */
package com.cydafen.pdfscan.funclist.archive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo

class ArchiveViewModel : ViewModel() {
    var archiveId: String? = null
    var pictureMode: Mode.PictureMode? = null

    val archiveData = MutableLiveData<ArchiveResponse>()
    val displayNameData = MutableLiveData<String>()
    val fileInfoData = MutableLiveData<ResponseFileInfo>()
}
