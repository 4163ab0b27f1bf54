/*
 * Handles the answer from a delete confirmation for several items at once. On confirm it deletes
 * every file, then removes all beans from the collect, category, recent and per-path caches,
 * notifying each manager once. It reports a single combined result through the optional callback.
 */
package com.cydafen.pdfscan.funclist.common

import app.res2.ToastUtil
import app.storage.file.FileUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

class FileOperateHelperCompanionDeleteFileListClosure(val beans: List<FileItemBean>,
                             val deleteAllCb: ((Boolean) -> Unit)?):(Boolean) -> Unit {
    override fun invoke(s: Boolean) {
        if (s) {
            GCoreWrapper.getIns().cache.apply {
                var rsAll = true
                for (bean in beans) {
                    val rs = FileUtil.deleteFile(bean.filePath)
                    // One failure marks the batch as failed, but the loop keeps deleting the
                    // remaining files.
                    if (!rs) {
                        rsAll = false
                    }
                }

                // 收藏缓存
                collectMgr.apply {
                    // All beans are dropped from the caches whether or not their own deletion
                    // worked.
                    for (bean in beans) {
                        removeItem(bean)
                    }
                    // Notification happens once after the loop, not once per bean.
                    notifyCollectedChange()
                }
                //所有文件缓存
                fileCategory.apply {
                    for (bean in beans) {
                        if (allFileItems.contains(bean)) {
                            allFileItems.remove(bean)
                        }
                        //所有分类缓存
                        for (entry in itemsByCategory.entries) {
                            if (entry.value.contains(bean)) {
                                entry.value.remove(bean)
                            }
                        }
                    }
                    // The category is reselected once, after every bean has been pruned from every
                    // list.
                    selectCategory(currentCategoryType)
                }

                //最近打开缓存
                recentMgr.apply {
                    for (bean in beans) {
                        items.removeAll { it.filePath == bean.filePath }
                    }
                    notifyChange()
                }

                //个性化缓存
                for (bean in beans) {
                    cacheMgr.cache.remove(bean.filePath)
                }

                ToastUtil.show(if (rsAll) R.string.del_success else R.string.del_failed)
                // rsAll is true only if every deletion succeeded; an empty list gives true.
                deleteAllCb?.invoke(rsAll)
            }
        } else {
            // A cancelled dialog reports false without touching files or caches.
            deleteAllCb?.invoke(false)
        }
    }
}
