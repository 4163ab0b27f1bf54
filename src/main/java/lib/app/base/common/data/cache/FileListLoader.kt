/*
 * load runs on DataMgrHandler's thread. It removes beans whose file is gone from the category
 * lists and file cache, then refreshes modify times. If anything changed, it marks the categories
 * dirty, then calls back on the main thread. isBusy reports true from the call until the refresh
 * ends.
 */
package lib.app.base.common.data.cache

import app.filebrowser.datamgr.DataMgrHandler
import app.storage.file.FileUtil as FileUtils
import app.util.ThreadUtils
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

/**
 * 在文件数据线程上刷新已知文件: 去掉已被删除的文件, 更新修改时间, 有变动时保存并通知界面
 */
class FileListLoader(private val hub: DataCacheHub) {
    @Volatile
    private var busy = false

    fun isBusy() = busy

    fun load(list: ArrayList<FileItemBean>?, callback: (() -> Unit)?) {
        if (list == null) {
            return
        }
        // Set before posting, so isBusy is already true while the task waits in the queue.
        busy = true
        DataMgrHandler.post {
            try {
                // Missing beans are collected first and removed afterwards, so no list is changed
                // while it is being filtered.
                val missing = list.filter { !it.exists() }
                missing.forEach { bean ->
                    hub.fileCategory.allFileItems.remove(bean)
                    hub.fileCategory.itemsByCategory.values.forEach { it.remove(bean) }
                    hub.cacheMgr.cache.remove(bean.filePath)
                }
                var changed = missing.isNotEmpty()
                // Iterates a copy of list.
                list.toList().forEach {
                    val modifyTime = FileUtils.getLastModified(it.filePath)
                    if (modifyTime != it.modifyTime) {
                        it.modifyTime = modifyTime
                        changed = true
                    }
                }
                // Only the categories are marked dirty here; the starred and recent lists are left
                // alone.
                if (changed) {
                    hub.fileCategory.markDirty()
                }
            } finally {
                busy = false
            }
            // Placed after the try, so the callback runs only when the refresh did not throw.
            callback?.let { ThreadUtils.runOnMainThread(it) }
        }
    }
}
