/*
 * Holds the image paths, the selected index and observable flags for bound views, and the
 * ViewModel keeps them across configuration changes.
 */
package com.cydafen.pdfscan.funclist.nordafen

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.storage.file.FileUtil

class NordaFenViewModel : ViewModel() {
    val imagePaths = mutableListOf<String>()
    var selectedIndex = 0


    val loading = ObservableBoolean(false)
    val saving = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
    val progressVisible = ObservableBoolean(false)

    val selectedPosition = ObservableField<Int>()

    /**
     * Deletes each listed path through FileUtil.deleteFile, and an empty list does nothing.
     */
    fun cachePaths(paths: List<String>) {
        paths.forEach {
            FileUtil.deleteFile(it)
        }
    }

}
