/*
 * Holds UI state for a file tab. Expanded flags for each key are edited in expandedMap, and
 * observers only see them when publishExpanded posts the map.
 */
package com.cydafen.pdfscan.funclist.tabfile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filetab.list.FileListItem

class FileTabViewModel : ViewModel() {

    var loaded: Boolean = false

    var expandedMap = mutableMapOf<String, Boolean>()

    fun setExpanded(key: String, value: Boolean) {
        expandedMap[key] = value
    }

    fun publishExpanded() {
        // Posts the map object itself, so later setExpanded calls also change what observers
        // already hold.
        expandedLive.postValue(expandedMap)
    }

    /**
     * Returns def only when the key is absent; a stored false comes back as false.
     */
    fun getExpanded(key: String, def: Boolean = false): Boolean {
        return if (expandedMap.containsKey(key)) {
            val temp = expandedMap.get(key)
            temp!!
        } else {
            def
        }
    }


    val expandedLive = MutableLiveData<Map<String, Boolean>>()

    val itemsLive = MutableLiveData<List<FileListItem>>()

    val positionLive = MutableLiveData<Int>()

    val titleLive = MutableLiveData<String>("")
}
