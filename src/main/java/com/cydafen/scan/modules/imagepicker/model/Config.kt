/*
 * A plain mutable holder whose defaults allow multi-select of one or more images. The folder list
 * and the selected count are shown; camera, GIF, preview, crop and face options are off. The
 * colour and text fields start empty.
 */
package com.cydafen.scan.modules.imagepicker.model

import com.cydafen.img.picker.model.AlbumImage

/** Settings of one image-picker request (colours and texts of the picker page, what it offers, how many to pick). */
class Config {
    var toolbarColor: String = ""
    var statusBarColor: String = ""
    var toolbarTextColor: String = ""
    var toolbarIconColor: String = ""
    var progressBarColor: String = ""
    var backgroundColor: String = ""
    var indicatorColor: String = ""
    var showCamera = false
    var showGif = false
    var multiSelect = true
    var singleMode = false
    var showFolderList = true
    var showPreview = false
    var showSelectedCount = true
    var toCrop = false
    var needFace = false
    var autoClipIntelligent = false
    var minCount = 1
    /**
     * Int.MAX_VALUE leaves the count with no practical upper limit.
     */
    var maxCount = Int.MAX_VALUE
    var doneText: String = ""
    var folderTitle: String = ""
    var imageTitle: String = ""
    var defaultTitle: String = DEFAULT_TITLE
    var appName: String = ""
    var invalidated = false
    /**
     * Each Config starts with its own empty list.
     */
    var selectedImages = ArrayList<AlbumImage>()

    companion object {
        const val DEFAULT_TITLE = "Album"
    }
}
