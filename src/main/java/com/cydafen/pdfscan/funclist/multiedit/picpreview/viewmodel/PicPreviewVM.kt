package com.cydafen.pdfscan.funclist.multiedit.picpreview.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the preview activity and all its pages through the activity scope.
 */
class PicPreviewVM :ViewModel(){

    var isEditing = false

    var ocrFinished = ObservableBoolean(false)
    var removeResult = MutableLiveData<Boolean>()

    // the page fills the screen (bars hidden) while zoomed in or toggled
    val fullScreen = MutableLiveData<Boolean>(false)

}
