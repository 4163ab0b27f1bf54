/*
 * Holds the edit screen's state: the pages, the selected page, a filter key and loading flags.
 * Construction copies the picture mode and get type from the shared GCoreWrapper toolkit, allows
 * editing and flags a refresh.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit

import androidx.lifecycle.MutableLiveData
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class ImgProcessVM : BaseViewModel() {
    var pendingIndex: Int = 0

    var filterKey = null as String?

    var selectedIndex = 0
    var isFilterLoading = false
    var isPreviewLoading = false

    lateinit var pictureMode: Mode.PictureMode
    lateinit var pictureGetType: Mode.PictureGetType
    var canEdit = false
    /**
     * The load closures index this list by their page index, so it must be filled before they run.
     */
    lateinit var pictureList: ArrayList<PictureBean>
    lateinit var loadingLiveData: MutableLiveData<Boolean>

    var needsRefresh: Boolean = false

    init {
        pictureMode = GCoreWrapper.getIns().toolkit.pictureMode
        pictureGetType = GCoreWrapper.getIns().toolkit.pictureGetType
        canEdit = true
        pictureList = arrayListOf()
        loadingLiveData = MutableLiveData<Boolean>()
        needsRefresh = true
    }
}
