/*
 * Binds a user to a folder under the app's files directory and resolves FileBean paths from a
 * directory map. Construction picks or creates the folder, may adopt the default folder, then
 * loads directory parents. moveFile moves on disk before updating the row.
 */
package app.files.store

import android.content.Context
import android.text.TextUtils
import app.storage.file.FileUtil
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.generated.greendao.FileBeanDao
import java.io.File

/**
 * 封装文件储存，初始 FileBean 及 父目录 路径
 * 文件移动
 */
class UserFileStore(context: Context, userId: String) {
    private val defaultUserId = "100001"

    private val appContext: Context = context.applicationContext

    private lateinit var rootDir :File

    val repository : FileRepository = FileRepository()

    var currentUserId = userId
        private set
    /**
     * Maps each directory's fileId to its parentId for the current user; it is filled only in the
     * init block.
     */
    val parentMap = mutableMapOf<String, String>()

    init {

        // 用户ID为空，绑定到默认用户目录
        if (TextUtils.isEmpty(currentUserId)) {
            rootDir = File(appContext.getFilesDir(), defaultUserId)
            if (!rootDir.exists()) {
                FileUtil.makeDir(rootDir)
            }
        } else {
            // When this user's folder is missing but the default folder exists, the default folder
            // is renamed to it and its rows are reassigned to this user.
            rootDir = File(appContext.getFilesDir(), currentUserId)
            if (!rootDir.exists()) {
                // 查找 默认用户目录
                val defaultUser = File(appContext.getFilesDir(), defaultUserId)
                if (defaultUser.exists()) {
                    // 重命名为对应用户目录
                    defaultUser.renameTo(rootDir)

                    // 刷新 目录数据
                    try {
                        val db = repository.fileBeanDao.database
                        //language=SQL
                        db.execSQL("""
            UPDATE FILE_INFO_BEAN SET user_id = ? WHERE user_id = ''
        """.trimIndent(), arrayOf<Any>(currentUserId))
                    } catch (e: Exception) {
                    }
                } else {
                    FileUtil.makeDir(rootDir)
                }
            }
        }

        // 查询目录，初始化 父目录关系
        parentMap.clear()
        repository.queryUserFiles(this.currentUserId).run {
            where(FileBeanDao.Properties.IsDir.eq(1))
            distinct()
            list()
        }.orEmpty().forEach {
            parentMap[it.fileId] = it.parentId
        }
    }

    /**
     * 根据父目录参数，和文件名，返回文件路径
     */
    fun resolvePath(parentId: String, fileId: String): String {
        var path = fileId
        var probe = parentId
        // Example: with B mapped to A and A having no parent, resolvePath(B, f) builds B/f, then
        // A/B/f, and returns the root folder plus /A/B/f.
        while (!TextUtils.isEmpty(probe)) {
            path = "$probe/$path"
            probe = parentMap.get(probe) ?: ""
        }
        return "${rootDir.absoluteFile}/$path"
    }

    /**
     * 文件移动
     */
    fun moveFile(file: FileBean, parentId: String): Boolean {
        // Both paths are built from the map before parentId changes. On a failed move the bean and
        // database stay as they were; otherwise updateFile also stamps the new parent chain.
        val oldPath = resolvePath(file.parentId, file.fileId)
        val newPath = resolvePath(parentId, file.fileId)
        val isSuccess = FileUtil.moveFile(oldPath, newPath)
        if(!isSuccess) {
            return false
        } else {
            file.parentId = parentId

            // 更新数据库
            repository.updateFile(file)
            return true
        }
    }

    fun findFileById(fileId: String) : FileBean {
        return repository.findFile(currentUserId, fileId)
    }
}
