/*
 * Debounces saving of a file cache: markDirty sets dirty and restarts a five-second delayed
 * saveTask on DataMgrHandler's handler, so a burst of changes ends in one subclass save(). flush
 * cancels the pending delay and posts the save at once, but only when dirty. removeMissingFiles
 * prunes list entries whose files no longer exist.
 */
package app.cache.filecache

import app.filebrowser.datamgr.DataMgrHandler
import app.log.LogUtils
import g.modules.common.kv.KeyValueStore
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

abstract class AbstractFileCache {
    /**
     * 本地缓存
     */
    var cache =
        KeyValueStore("section_file_cache")
    var dirty: Boolean = false
    var saving = false
    val saveTask = Runnable {
        saving = true
        // dirty is cleared before save() runs, so a change marked during the save keeps dirty true
        // for a later flush.
        dirty = false
        save()

        saving = false
    }

    open fun markDirty() {
        LogUtils.debug(getTag(), "数据变动 dataDirty")
        dirty = true
        if (!saving) {
            // 延迟保存, 合并短时间内的多次变动
            DataMgrHandler.ensureInit()
            // Removing the queued task first makes each change restart the five-second wait.
            DataMgrHandler.handler.removeCallbacks(saveTask)
            DataMgrHandler.ensureInit()
            DataMgrHandler.handler.postDelayed(saveTask, 5 * 1000L)
        }
    }

    open fun flush() {
        if (!dirty) {
            return
        }

        DataMgrHandler.ensureInit()
        DataMgrHandler.handler.removeCallbacks(saveTask)
        DataMgrHandler.post(saveTask)
    }
    /**
     * Returns true when any entry was removed; each removed path is also dropped from
     * GCoreWrapper's cache.
     */
    fun removeMissingFiles(oriList: ArrayList<FileItemBean>): Boolean {
        var dirty = false
        val iterator = oriList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!next.exists()) {
                dirty = true
                iterator.remove()
                GCoreWrapper.getIns().cache.cacheMgr.cache.remove(next.filePath)
                LogUtils.debug(getTag(), "检测到文件被删除path: ${next.filePath}")
            }
        }
        return dirty
    }
    abstract fun getTag(): String

    abstract fun save()
}
