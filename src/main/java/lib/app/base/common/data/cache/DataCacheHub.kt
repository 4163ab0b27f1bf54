package lib.app.base.common.data.cache

import app.cache.filecache.EncryptFileCache
import app.cache.filecache.FileItemCache
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache.CategoryDataCacheMgr
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache.CollectDataCacheMgr
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache.RecentDataCacheMgr

/**
 * 文件数据缓存: 文件信息、分类、收藏、最近打开、加密文件
 */
class DataCacheHub {
    val cacheMgr = FileItemCache()
    val fileDataManager: FileItemCache
        get() = cacheMgr
    val fileCategory = CategoryDataCacheMgr()
    val collectMgr = CollectDataCacheMgr()
    val recentMgr = RecentDataCacheMgr()
    val encryptCache = EncryptFileCache()

    fun addRecent(filePath: String) = recentMgr.addRecent(filePath)

    /** 文件信息变了: 各列表重新保存并通知界面 */
    fun markDirty() {
        fileCategory.markDirty()
        collectMgr.markDirty()
        recentMgr.markDirty()
    }

    fun save() {
        fileCategory.save()
        collectMgr.save()
        recentMgr.save()
        encryptCache.save()
    }
}
