/*
 * Creates a plain directory under a given parent and reports the outcome as a code. It returns -2
 * for an empty name, -1 when the parent already holds a directory of that name, and -3 when the
 * insert fails. On success it returns 0 with a QueryResponse wrapping the new directory.
 */
package app.archive.task

import app.data.file.FileBeanBuilder
import app.data.file.FileCondition
import app.data.file.FileRepository
import app.file.io.FileTypeConfig
import app.file.model.QueryResponse
import com.cydafen.pdfscan.datarepo.filecore.FileType

class CreateDirTask(
    private val dirName: String,
    private val parentId: String,
) : BaseTask<CodedValue<QueryResponse>>() {
    override fun execute(): CodedValue<QueryResponse> {
        return when {
            dirName.isEmpty() -> {
                CodedValue.ofCode(-2)
            }
            else -> {
                val type = FileType.NORMAL
                val config = FileTypeConfig.forType(type)
                val newDir = FileBeanBuilder().apply {
                    withIsDir(true)
                    withFileType(FileType.CATEGORY_NORMAL)
                    withAccess(config.flags)
                    withFileType(type)
                    withDisplayName(dirName)
                    withParentId(this@CreateDirTask.parentId)
                    withUserId(this@CreateDirTask.userId)
                }.build()
                // The bean is built first but inserted only when no directory with this name
                // exists under the same parent.
                val existResult = FileRepository.queryFiles(FileCondition().apply {
                    parentId = this@CreateDirTask.parentId
                    displayName = this@CreateDirTask.dirName
                    isDir = true
                }).isNotEmpty()
                if (existResult) {
                    CodedValue.ofCode(-1)
                } else if (FileRepository.insertFile(newDir)) {
                    // isArchive mirrors the recent flag of the NORMAL type's config.
                    CodedValue(0, QueryResponse(0, newDir, null, isDir = newDir.isDir(), isArchive = config.recent))
                } else {
                    CodedValue.ofCode(-3)
                }
            }

        }
    }

}
