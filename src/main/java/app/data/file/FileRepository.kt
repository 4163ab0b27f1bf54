/*
 * Singleton front end for stored user files: it pairs database records in store.repository with
 * files on disk at store.resolvePath(parentId, fileId). Writes stamp the bean with
 * store.currentUserId. Lookups are restricted to that user through queryUserFiles. Imports copy
 * the file first and add the record only on success. Deletes remove the record first and then the
 * file.
 */
package app.data.file

import android.annotation.SuppressLint
import app.files.store.UserFileStore
import app.storage.file.FileUtil
import app.util.AppInfo
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.generated.greendao.FileBeanDao
import java.io.File
import org.greenrobot.greendao.query.WhereCondition

object FileRepository {
    @SuppressLint("StaticFieldLeak")
    val store: UserFileStore = UserFileStore(AppInfo.appContext!!, "")

    fun importFile(srcFilePath: String, file: FileBean): Boolean {
        file.userId = store.currentUserId
        // A copy result of -1 counts as failure, and no record is added, so a failed copy leaves
        // the database unchanged.
        if (FileUtil.copyFile(srcFilePath, store.resolvePath(file.parentId, file.fileId)) == -1L) {
            return false
        }
        return store.repository.addFile(file)
    }

    fun deleteFile(file: FileBean): Boolean {
        // Beans that belong to another user are refused before anything is touched.
        if (store.currentUserId != file.userId) {
            return false
        }

        // The record is removed regardless of what happens next, so the return value reports only
        // whether the disk file was deleted.
        store.repository.deleteFile(file)

        return FileUtil.deleteFile(store.resolvePath(file.parentId, file.fileId))
    }

    fun listFiles(dirId: String): List<FileBean> {
        val qb = store.repository.queryUserFiles(store.currentUserId)
        qb.where(FileBeanDao.Properties.ParentId.eq(dirId))
        return qb.list() ?: emptyList()
    }

    fun getFile(fileId: String): File {
        // The parent id is needed because the disk path is built from the parent and the file id
        // together.
        val parentId = store.findFileById(fileId).parentId
        return File(store.resolvePath(parentId, fileId))
    }

    fun getFileBean(fileId: String): FileBean {
        return store.findFileById(fileId)
    }

    fun insertFile(file: FileBean): Boolean {
        file.userId = store.currentUserId
        // This creates a directory at the resolved path, and parentMap is updated only after both
        // the directory and the record succeed.
        return if (FileUtil.makeDirs(store.resolvePath(file.parentId, file.fileId))) {
            if (store.repository.addFile(file)) {
                store.parentMap.put(file.fileId, file.parentId)
                return true
            }
            false
        } else {
            false
        }
    }

    fun updateFile(file: FileBean) {
        store.repository.updateFile(file)
    }

    fun getChildren(dirId: String, page: Int, pageSize: Int): List<FileBean> {
        val qb = store.repository.queryUserFiles(store.currentUserId)
        qb.where(FileBeanDao.Properties.ParentId.eq(dirId))
        // page is zero-based; for example, page 2 with pageSize 20 skips 40 rows.
        qb.offset(page * pageSize)
        qb.limit(pageSize)
        return qb.list() ?: emptyList()
    }

    fun queryFiles(condition: FileCondition): List<FileBean> {
        val uid = store.currentUserId

        // make query and arguments.
        val conds = mutableListOf<WhereCondition>()
        condition.parentId?.let {
            conds += FileBeanDao.Properties.ParentId.eq(it)
        }

        condition.displayName?.let {
            conds += FileBeanDao.Properties.DisplayName.eq(it)
        }

        condition.isDir?.let {
            // The directory flag is matched as 1 or 0.
            conds += FileBeanDao.Properties.IsDir.eq(if (it) 1 else 0)
        }

        condition.fileType.takeIf { it != -1 }?.let {
            conds += FileBeanDao.Properties.FileType.eq(it)
        }

        // With no filter set, this returns an empty list rather than every file of the user.
        if (conds.isEmpty()) {
            return emptyList()
        }

        val qb = store.repository.queryUserFiles(uid)
        qb.where(FileBeanDao.Properties.UserId.eq(uid), *conds.toTypedArray())

        // Paging applies only when both values are set; for example, pageIndex 1 with pageSize 10
        // returns rows 10 to 19.
        if (condition.pageIndex >= 0 && condition.pageSize > 0) {
            qb.offset(condition.pageIndex * condition.pageSize)
            qb.limit(condition.pageSize)
        }
        return qb.list() ?: emptyList()
    }

}
