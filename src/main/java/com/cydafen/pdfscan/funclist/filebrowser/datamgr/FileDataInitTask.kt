/*
 * Fills a DataCacheHub when run: cached data is loaded first, then external storage is scanned
 * from its root and again from each category directory, documents being added under the category
 * type, empty for the root scan. Encrypted files are loaded and the categories marked dirty only
 * after all scans.
 */
package com.cydafen.pdfscan.funclist.filebrowser.datamgr

import android.os.Environment
import app.filecache.CacheLoadTask
import app.filetype.DocFileUtils
import lib.app.base.common.data.cache.DataCacheHub
import java.io.File

/**
 * 首次加载文件数据: 先读入本地缓存, 再扫描存储卡上的文档(全部文件, 以及各分类的目录), 完成后保存并通知界面
 */
class FileDataInitTask(private val hub: DataCacheHub) : Runnable {

    override fun run() {
        CacheLoadTask(hub).run()
        val root = Environment.getExternalStorageDirectory()
        // The root is level 0 and a directory is entered only while level < 5, so documents up to
        // five directories below the root are found.
        scan(root, "", 0, MAX_DEPTH)
        // A copy of the category list is iterated; a non-recursive category gets max level 0, so
        // only documents directly inside its directory are added.
        hub.fileCategory.categoryBeans.toList().forEach { category ->
            category.categoryDirList.forEach { dir ->
                scan(File(root, dir), category.categoryType, 0, if (category.isRecursion) category.maxLoopLv else 0)
            }
        }
        hub.encryptCache.loadEncryptedFiles()
        hub.fileCategory.markDirty()
    }

    private fun scan(dir: File, categoryType: String, level: Int, maxLevel: Int) {
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.name.startsWith(".")) {
                continue
            }
            if (file.isDirectory) {
                if (level < maxLevel) {
                    scan(file, categoryType, level + 1, maxLevel)
                }
            } else if (DocFileUtils.isDocumentFile(file.absolutePath)) {
                hub.fileCategory.addItem(hub.cacheMgr.getFileItem(file), categoryType)
            }
        }
    }

    companion object {
        private const val MAX_DEPTH = 5
    }
}
