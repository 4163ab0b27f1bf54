/*
 * Reads and writes FileBean rows through one greenDAO session, scoping lookups to a user. Adds and
 * updates propagate a fresh timestamp up the chain of parent directories, while insertFile and
 * deleteFile touch only the given row.
 */
package app.files.store

import app.util.AppInfo
import app.util.TimeUtil
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.generated.greendao.DaoMaster
import com.cydafen.pdfscan.generated.greendao.FileBeanDao
import org.greenrobot.greendao.query.QueryBuilder

/**
 * 按User_ID 查询，读写 FileBean
 */
class FileRepository() {
    val fileBeanDao: FileBeanDao

    init {
        // Requires AppInfo.appContext to be set before construction; each instance opens its own
        // helper and session on the same database name.
        val session = DaoMaster(FileDbOpenHelper(AppInfo.appContext!!, "example-scanner-db").writableDatabase).newSession()
        fileBeanDao = session.fileBeanDao
    }

    fun addFile(bean: FileBean) : Boolean{
        val result = fileBeanDao.insert(bean)
        // Only a positive returned row id counts as success and triggers the ancestor update.
        val isSuccess = result > 0
        if (isSuccess) {
            // 成功后升级父目录
            touchAncestors(bean)
        }
        return isSuccess
    }

    private fun touchAncestors(bean: FileBean) {
        var dir: FileBean?
        var probe: FileBean = bean
        // Example: a file in B, whose parent is top-level A, stamps B and then A, and stops when
        // A's parentId is null or empty; a parent missing for this user also stops the walk.
        while (true) {
            val parentId = probe.parentId
            if (parentId.isNullOrEmpty()) {
                break
            } else {
                dir = queryUserFiles(probe.userId).where(FileBeanDao.Properties.FileId.eq(parentId)).unique()
                if (dir == null) {
                    break
                }
                dir.lastTime = TimeUtil.getCurrentTimeMillis()
                fileBeanDao.update(dir)
                probe = dir
            }
        }
    }

    fun updateFile(bean: FileBean) {
        bean.lastTime = TimeUtil.getCurrentTimeMillis()
        fileBeanDao.update(bean)

        // 成功后升级父目录
        touchAncestors(bean)
    }

    // stores the record, replacing the one with the same key
    fun insertFile(bean: FileBean) {
        fileBeanDao.insertOrReplace(bean)
    }

    fun deleteFile(bean: FileBean) {
        fileBeanDao.delete(bean)
    }

    /**
     * 按用户 ID 构建查询
     */
    fun queryUserFiles(userId: String): QueryBuilder<FileBean> {
        val queryBuilder = fileBeanDao.queryBuilder()
        queryBuilder.where(FileBeanDao.Properties.UserId.eq(userId))
        return queryBuilder
    }

    fun findFile(userId: String, fileId: String): FileBean {
        val queryBuilder = queryUserFiles(userId)
        queryBuilder.where(FileBeanDao.Properties.FileId.eq(fileId))
        val single = queryBuilder.build().unique()
        return single
    }
}
