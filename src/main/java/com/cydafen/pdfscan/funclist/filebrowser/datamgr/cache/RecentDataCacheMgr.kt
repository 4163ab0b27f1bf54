/*
 * Keeps recently opened files as FileItemBean objects, newest first, and persists them as one
 * "#"-joined string of paths under a cache key. Each change posts a copy of the list with a clear
 * flag to the change listener on the main thread.
 */
package com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache

import app.cache.filecache.AbstractFileCache
import app.filebrowser.callback.OnListChangedListener
import app.log.LogUtils
import app.util.ThreadUtils
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import java.io.File

/**
 * 最近打开的文件, 最近的在前
 */
class RecentDataCacheMgr : AbstractFileCache() {
    var items = ArrayList<FileItemBean>()
    val filteredItems = ArrayList<FileItemBean>()
    var changeListener: OnListChangedListener? = null
    private var loaded = false

    fun loadRecentFiles() {
        // The stored list is read only on the first call; later calls only notify again. Paths no
        // longer on disk and empty pieces, such as the single piece an empty stored string splits
        // into, are dropped.
        if (!loaded) {
            loaded = true
            cache.getString(KEY_RECENT_LIST, "").split("#").forEach {
                if (it.isNotEmpty() && File(it).exists()) {
                    items.add(GCoreWrapper.getIns().cache.cacheMgr.getFileItem(it))
                }
            }
        }
        notifyChange()
    }

    fun addRecent(filePath: String) {
        val bean = GCoreWrapper.getIns().cache.cacheMgr.getFileItem(filePath)
        // Removing any entry with the same path first keeps each file once and moves a reopened
        // one to the front: reopening b in [a, b] gives [b, a].
        items.removeAll { it.filePath == bean.filePath }
        items.add(0, bean)
        markDirty()
    }

    fun reset() {
        notifyDataChange(items, isClear = true)
    }

    fun notifyChange() {
        notifyDataChange(items, isClear = false)
    }

    fun notifyDataChange(list: ArrayList<FileItemBean>, isClear: Boolean) {
        // The listener gets a copy, so later changes to items do not alter the list it was handed.
        val copy = ArrayList(list)
        ThreadUtils.runOnMainThread {
            changeListener?.onListChanged(copy, isClear)
        }
    }

    override fun markDirty() {
        super.markDirty()
        notifyChange()
    }

    override fun save() {
        cache.put(KEY_RECENT_LIST, items.joinToString("#") { it.filePath })
        LogUtils.debug(getTag(), "保存数据到本地 size：${items.size}")
    }

    override fun getTag() = "FileDataMgr RecentDataCacheMgr"

    companion object {
        private const val KEY_RECENT_LIST = "key_recent_list"
    }
}
