/*
 * Renames a file bean, refusing when a query by parent id and the new display name finds any
 * entry.
 */
package app.archive.task

import app.data.file.FileCondition
import app.data.file.FileRepository
import com.cydafen.pdfscan.datarepo.bean.FileBean

abstract class RenameTask(var fileId: String, var newName: String) : BaseTask<CodedValue<Any>>() {
    lateinit var fileBean: FileBean
    /**
     * Returns code 0 after storing the new displayName. Returns code -1 without changes when the
     * query returns anything.
     */
    override fun execute(): CodedValue<Any> {
        fileBean = FileRepository.getFileBean(fileId)
        val condition = FileCondition()
        condition.parentId = fileBean.parentId
        condition.displayName = newName
        // A sibling with the new name already exists
        val ls = FileRepository.queryFiles(condition)
        if (ls.isEmpty()) {
            fileBean.displayName = newName
            FileRepository.store.repository.updateFile(fileBean)
            return CodedValue(0, null)
        } else return CodedValue.ofCode(-1)
    }

    companion object {
        /**
         * Passes the same id and name as both pairs; RenameTask receives only the query pair.
         */
        fun create(fileId: String, newName: String): RenameTask {
            return SimpleRenameTask(fileId, newName, fileId, newName)
        }
    }
}
