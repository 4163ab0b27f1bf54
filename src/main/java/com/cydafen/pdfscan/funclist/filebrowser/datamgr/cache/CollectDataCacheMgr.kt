/*
 * Keeps the collected files newest-added first, with a path index, and reports the list to one
 * listener on the main thread. addItem and removeItem keep collectedItems and collectedItemsByPath
 * in step by path and do not notify anyone. markDirty, reloadIfNeeded and resetFileList send the
 * list. save writes the paths, each followed by "#", into the inherited cache.
 */
package com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache

import app.util.ThreadUtils
import app.util.TimeUtil
import app.log.LogUtils
import app.filebrowser.callback.OnListChangedListener
import app.cache.filecache.AbstractFileCache
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

class CollectDataCacheMgr : AbstractFileCache() {
    var collectedItems = ArrayList<FileItemBean>()
    var collectedItemsByPath = HashMap<String, FileItemBean>()
    var pendingItems = ArrayList<FileItemBean>()
    var listener: OnListChangedListener? = null  //  回调【收藏夹 & 搜索结果】数据列表

    fun notifyDataChange(
        list: ArrayList<FileItemBean>,
        isFromSearch: Boolean
    ) {
        // The copy is taken on the calling thread, so edits made before the posted block runs are
        // not seen by the listener.
        val it = list.clone() as ArrayList<FileItemBean>
        ThreadUtils.runOnMainThread {
            listener?.onListChanged(it, isFromSearch)
        }
    }

    override fun save() {
        val s = TimeUtil.formatter.getCurrentTimeMillis()
        //保存文件的收藏夹
        val sb = StringBuilder()
        collectedItems.forEach {
            sb.append(it.filePath)
            sb.append("#")
        }

        cache.put("key_collect_list", sb.toString())  //保存选择或收藏list
        LogUtils.debug("FileDataMgr CollectDataCacheMgr", "保存数据到本地 size：${collectedItems.size} 耗时：${TimeUtil.formatter.getCurrentTimeMillis() - s}")
    }

    fun notifyCollectedChange() {
        notifyDataChange(collectedItems, false)
    }

    fun reloadIfNeeded() {
        // The cache is flagged and the list re-sent only when removeMissingFiles reports a
        // removal. super.markDirty is called so the override does not send the list a second time.
        if (removeMissingFiles(collectedItems)) {
            super.markDirty()
            notifyCollectedChange()
        }
    }

    fun addItem(bean: FileItemBean) {
        if (!collectedItemsByPath.containsKey(bean.filePath)) {
            // New items go to the front, and a path already present is ignored.
            collectedItems.add(0, bean)
            collectedItemsByPath[bean.filePath] = bean
        }
    }

    fun resetFileList() {
        notifyCollectedChange()
    }

    fun removeItem(bean: FileItemBean) {
        if (collectedItemsByPath.containsKey(bean.filePath)) {
            // Removes the indexed bean found by path, so a different bean with the same path still
            // removes the entry.
            collectedItems.remove(collectedItemsByPath.getValue(bean.filePath))
            collectedItemsByPath.remove(bean.filePath)
        }
    }

    override fun markDirty() {
        super.markDirty()
        notifyCollectedChange()
    }

    override fun getTag() = "FileDataMgr CollectDataCacheMgr"
}
