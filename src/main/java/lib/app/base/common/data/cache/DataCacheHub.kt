/*
 * Groups the app's file caches: file info, categories, starred, recent and encrypted files, plus
 * three in-memory bitmap caches. markDirty and save fan out to the list managers. save also writes
 * the encrypted-file cache, then notifies the starred and recent lists after all writes.
 */
package lib.app.base.common.data.cache

import app.cache.filecache.EncryptFileCache
import app.cache.filecache.FileItemCache
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache.CategoryDataCacheMgr
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache.CollectDataCacheMgr
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache.RecentDataCacheMgr
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

/**
 * 文件数据缓存: 文件信息、分类、收藏、最近打开、加密文件
 */
class DataCacheHub {
    val cacheMgr = FileItemCache()
    /**
     * Another name for cacheMgr, returning the same object.
     */
    val fileDataManager: FileItemCache
        get() = cacheMgr
    val fileCategory = CategoryDataCacheMgr()
    val collectMgr = CollectDataCacheMgr()
    val recentMgr = RecentDataCacheMgr()
    val encryptCache = EncryptFileCache()

    /** 文件数据已读入(本地缓存或首次扫描) */
    @Volatile
    var isInitialized = false

    /** 已知的全部文件 */
    val fileList: ArrayList<FileItemBean> get() = fileCategory.allFileItems
    /**
     * Gets this hub so it can reach the category lists and the file cache while refreshing.
     */
    val fileLoader = FileListLoader(this)

    /** 界面用的图片内存缓存, 离开主页时释放 */
    val thumbCache = BitmapMemoryCache(8)
    /**
     * The number divides the heap: previews get up to an eighth and OCR images up to a sixteenth.
     */
    val previewCache = BitmapMemoryCache(8)
    val ocrCache = BitmapMemoryCache(16)

    fun addRecent(filePath: String) = recentMgr.addRecent(filePath)

    /** 文件信息变了: 各列表重新保存并通知界面 */
    fun markDirty() {
        // The encrypted-file cache is not marked here; only save writes it.
        fileCategory.markDirty()
        collectMgr.markDirty()
        recentMgr.markDirty()
    }

    /** Saves the lists after a change (star, rename, password) and shows them again on the open pages */
    fun save() {
        fileCategory.save()
        collectMgr.save()
        recentMgr.save()
        encryptCache.save()
        collectMgr.notifyCollectedChange()
        recentMgr.notifyChange()
    }
}
