/*
 * Keeps the breadcrumb path for a file explorer. navigateTo either trims the stack back to a
 * folder already on it or pushes a new folder, and marks the top entry as current. It then posts
 * copies of the stack to navStackLive. A null item clears everything and flags the view as empty.
 */
package com.cydafen.pdfscan.funclist.tabfile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filetab.list.FileListItem
import app.filetab.list.PathItemState
import java.util.Stack

class ExplorerViewModel : ViewModel() {
    val fileItems = MutableLiveData<List<FileListItem>>()
    val navStack = Stack<PathItemState>()
    val navStackLive = MutableLiveData<List<PathItemState>?>(emptyList())
    val isEmptyLive = MutableLiveData<Boolean>(true)

    /**
     * navigateTo
     *
     * @param item if null, the navigation stack is cleared
     */
    fun navigateTo(item: PathItemState?) {

        if (item == null) {
            navStack.clear()
            navStackLive.postValue(null)
            isEmptyLive.postValue(true)
            return
        }

        // Entries are matched by fileId. For example, with a stack of A, B, C, navigating to A
        // pops C and B and leaves A as the current entry.
        if (navStack.toList().find { it.data.source.fileId == item.data.source.fileId } != null) {
            while (navStack.peek().data.source.fileId != item.data.source.fileId) {
                navStack.pop()
            }
            if (navStack.isNotEmpty())
                navStack.peek()?.apply { isCurrentDir = true }
        } else {
            if (navStack.size > 0) {
                navStack.forEach {
                    it.isCurrentDir = false
                }
            }
            navStack.push(PathItemState(item.data, true))
        }

        isEmptyLive.postValue(false)
        // Clones are posted so that observers never share the mutable entries that the next
        // navigation will change.
        navStackLive.postValue(navStack.map { it.clone() })
    }
}
