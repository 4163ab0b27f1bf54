/*
 * Builds an image-picker Config from fixed defaults at construction and lets callers narrow how
 * many images may be chosen. The init block sets colours, flags, titles from string resources, the
 * app label and an empty selection list. setCountRange then rewrites the count fields in place and
 * returns the same object so calls can be chained, and subclasses supply onReady.
 */
package imagepicker.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.cydafen.pdfscan.R
import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.scan.modules.imagepicker.model.Config

abstract class ImagePickerActivityBase(activity: Activity) {

    var config = Config()

    init {
        val resources = activity.resources

        config.run {
            toolbarColor     = "#FFFFFF"
            statusBarColor   = "#FFFFFF"
            toolbarTextColor = "#000000"
            toolbarIconColor = "#000000"
            progressBarColor = "#4CAF50"
            backgroundColor  = "#FFFFFF"
            indicatorColor   = "#1976D2"
            showCamera       = false
            multiSelect      = true
            showFolderList   = true
            showPreview      = false
            showSelectedCount= true
            // No upper bound until setCountRange lowers it.
            maxCount         = Int.MAX_VALUE
            doneText         = resources.getString(R.string.imagepicker_action_done)
            folderTitle      = resources.getString(R.string.imagepicker_title_folder)
            imageTitle       = resources.getString(R.string.imagepicker_title_image)
            defaultTitle     = Config.DEFAULT_TITLE
            // getAppName is this class's own Context extension, called on the activity during
            // construction.
            appName          = activity.getAppName()
            invalidated      = false
            selectedImages   = ArrayList<AlbumImage>()
        }

    }


    /**
     * Set the minimum and maximum number of selectable images
     */
    fun setCountRange (min:Int, max:Int): ImagePickerActivityBase {
        // A reversed range such as (5, 2) is ignored and leaves config unchanged.
        if (min <=max) {
            config.minCount = if (min < 1) 1 else min
            config.maxCount = max
            // (1, 1) gives single select; (0, 5) raises min to 1 and allows several; (3, 3) allows
            // several because minCount exceeds 1.
            config.multiSelect = max > config.minCount || config.minCount > 1
            config.invalidated = false
        }
        return this
    }

    /**
     * Get app name
     */
    fun Context.getAppName(): String {
        val pm = packageManager
        var ai: ApplicationInfo? = null
        try {
            ai = pm.getApplicationInfo(applicationContext.packageName ?: "", 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // Falls back to "Camera" when the package lookup threw and ai stayed null.
        return (if (ai != null) pm.getApplicationLabel(ai) else "Camera") as String
    }

    abstract fun onReady ()
}
