/*
 * Keeps the set of encrypted files keyed by path and persists it in the inherited store as one
 * '#'-joined string plus a flag. Once the flag is 1, loadEncryptedFiles rebuilds the map from that
 * string. Before that, it scans the shared file item map for PDFs, tests each one with PdfUtils
 * and saves the result. addEncryptedFile adds one entry and marks both this cache and the cache
 * reached through GCoreWrapper dirty.
 */
package app.cache.filecache

import app.log.LogUtils
import app.util.TimeUtil
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

/**
 * 加密文件缓存
 */
class EncryptFileCache : AbstractFileCache() {
    /**
     * 加密文件列表
     * key: filePath
     * fileItem
     */
    var encryptedFiles: HashMap<String, FileItemBean> = hashMapOf()

    override fun getTag(): String = "FileDataMgr EncryptFileCacheMgr"

    fun addEncryptedFile(filePath: String) {
        val fileItem = GCoreWrapper.getIns().cache.cacheMgr.getFileItem(filePath)
        fileItem.isEncrypted = true
        encryptedFiles[filePath] = fileItem

        markDirty()

        GCoreWrapper.getIns().cache.markDirty()
    }

    override fun save() {
        val start = TimeUtil.getCurrentTimeMillis()
        val sb = StringBuilder()
        for ((key, value) in encryptedFiles) {
            sb.append(value.filePath)
            // Example: paths /a.pdf and /b.pdf give "/a.pdf#/b.pdf#"; the trailing separator
            // leaves an empty piece, which loading filters out.
            sb.append("#")
        }

        cache.put("key_encrypted_list", sb.toString())
        // 本地标记存过一次数据了
        cache.put("key_encrypted_list_flag", 1)

        LogUtils.debug(getTag(), "保存数据到本地 size：${encryptedFiles.size} 耗时：${TimeUtil.getCurrentTimeMillis() - start}")
    }

    fun loadEncryptedFiles() {
        val loaded = cache.getInt("key_encrypted_list_flag", 0)
        if (loaded == 1) {
            // 已经存过数据了，从本地读取
            val stored = cache.getString("key_encrypted_list", "") ?: ""
            stored.split("#").filter { it.isNotEmpty() }.forEach { filePath ->
                val fileItem = GCoreWrapper.getIns().cache.cacheMgr.getFileItem(filePath)
                fileItem.isEncrypted = true
                encryptedFiles[filePath] = fileItem
            }
            return
        }

        val fileCache = GCoreWrapper.getIns().cache.cacheMgr.cache

        // An empty map returns without saving, so the flag stays 0 and the next load scans again.
        if (fileCache.isEmpty()) {
            return
        }

        fileCache.entries.forEach {
            if (DocSuffix.PDF == it.value.fileSuffix) {
                // This sets isEncrypted on every PDF item, true or false, not only on the
                // encrypted ones.
                it.value.isEncrypted = PdfUtils.isEncryptedPdf(it.key)

                if (it.value.isEncrypted) {
                    encryptedFiles[it.key] = it.value

                    LogUtils.debug(getTag(), "找到加密文件：${it.key}")
                }
            }
        }

        save()
    }
}
