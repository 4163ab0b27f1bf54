/*
 * Holds the camera screen's observable state, shared by the fragment and its click and tab
 * closures. picMode follows tab selection, isAutoClipOpened is toggled by the clip button, and
 * maxShots is shown in the multiple-mode toast. Every LiveData except thumbnail starts non-null,
 * which is what the closures' !! reads depend on.
 */
package com.cydafen.camera

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cydafen.camera.bean.CameraPicMode

class CameraScanVM : ViewModel() {
    val picMode = MutableLiveData(CameraPicMode.DEFAULT)
    val tabNames = MutableLiveData(arrayListOf<String>())
    val isFlashOn = MutableLiveData(false)
    val isMultipleModeChecked = MutableLiveData(false)
    /**
     * Integer.MAX_VALUE is the starting value, so until it is changed there is effectively no cap.
     */
    val maxShots = MutableLiveData(Integer.MAX_VALUE)
    val shotLimit = MutableLiveData(Integer.MAX_VALUE)
    val currentShot = MutableLiveData(0)
    val isSingleShot = MutableLiveData(false)
    val isScanning = MutableLiveData(false)
    val clipPreviewShown = MutableLiveData(false)
    val isAutoClipOpened = MutableLiveData(false)
    val isCropEnabled = MutableLiveData(false)
    /**
     * A plain string, not LiveData, so setting it notifies nobody. The picture-size closure writes
     * it as "W x H".
     */
    var previewSize = ""
    val isSaving = MutableLiveData(false)
    val imageList = MutableLiveData(arrayListOf<String>())
    val loadPicButtonState = MutableLiveData(0)
    val clickedButtonState = MutableLiveData(0)
    val cardModeEnabled = MutableLiveData(false)
    val previewCropEnabled = MutableLiveData(false)
    val isTopBarBgVisible = MutableLiveData(true)
    val isOnlyTakePicture = MutableLiveData(false)
    val thumbnail = MutableLiveData<Bitmap?>()
}
