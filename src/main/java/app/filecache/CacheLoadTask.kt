/*
 * Rebuilds the file data hub. It seeds categories from the cloud config when none exist, re-adds
 * saved category items whose files still exist, and reloads the recent, collected and encrypted
 * lists. It then marks the hub initialized and reselects the current category.
 */
package app.filecache

import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean
import lib.app.base.common.data.cache.DataCacheHub
import java.io.File

/**
 * 读入上次保存的文件数据: 分类文件列表("路径@分类#..."), 最近打开, 收藏, 加密文件
 */
class CacheLoadTask(private val hub: DataCacheHub) : Runnable {

    override fun run() {
        val fileCategory = hub.fileCategory
        // Only an empty list is seeded, so categories already present are kept.
        if (fileCategory.categoryBeans.isEmpty()) {
            CloudCfgMgr.talroTorCfg?.appItemList?.forEach { app ->
                fileCategory.categoryBeans.add(SelectFileCategoryBean().apply {
                    categoryName = app.appName
                    categoryType = app.appName
                    iconCloudUrl = app.iconUrl
                    categoryDirList = app.pathList
                    // A loop value of 1 turns on recursive search; any other value leaves it off.
                    isRecursion = app.loop == 1
                    maxLoopLv = app.maxLoopLv
                })
            }
        }
        fileCategory.cache.getString("key_category_total", "").split("#").forEach { entry ->
            val at = entry.lastIndexOf('@')
            // An entry with no '@', or with nothing before it, is skipped.
            if (at > 0) {
                val path = entry.substring(0, at)
                if (File(path).exists()) {
                    fileCategory.addItem(hub.cacheMgr.getFileItem(path), entry.substring(at + 1))
                }
            }
        }
        hub.recentMgr.loadRecentFiles()
        hub.collectMgr.reloadIfNeeded()
        hub.encryptCache.loadEncryptedFiles()
        hub.isInitialized = true
        fileCategory.selectCategory(fileCategory.currentCategoryType)
    }
}
