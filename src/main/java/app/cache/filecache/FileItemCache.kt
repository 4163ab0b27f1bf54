/*
 * Memoizes FileItemBean objects by path. getFileItem looks up the absolute path; on a miss it
 * builds the bean with DocFileUtils.toFileItem and stores it under the bean's filePath.
 */
package app.cache.filecache

import app.filetype.DocFileUtils
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import java.io.File

class FileItemCache {
    /**
     * 文件信息缓存
     * key：filepath
     */
    var cache: HashMap<String, FileItemBean> = hashMapOf()
    fun getFileItem(filePath: String): FileItemBean = getFileItem(File(filePath))

    fun getFileItem(file: File): FileItemBean {
        var fileItemBean = cache[file.absolutePath]
        if (null == fileItemBean) {
            fileItemBean = DocFileUtils.toFileItem(file)
            cache[fileItemBean.filePath] = fileItemBean
        }
        return fileItemBean
    }
}
