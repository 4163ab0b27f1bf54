/*
 * Builds an ArchiveResponse describing one file id. Plain files and non-recent types get a single
 * entry for the file itself; a directory of a recent type gets its listed children. Children are
 * converted with buildFileInfo and tagged with the directory's fileType. It returns null for an
 * empty id, an unknown type value, or a directory whose listed children all lack a file on disk.
 */
package app.archive.task

import app.common.util.parentOf
import app.data.file.FileRepository
import app.file.io.FileTypeConfig
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo

class DirectoryInfoTask(val fileId: String) : BaseTask<ArchiveResponse?>() {
    /**
     * Argument order differs from ArchiveQueryTask.buildFileInfo: here modifiedTime comes before
     * extraData.
     */
    fun buildFileInfo(fileId: String, fileType: FileType,  modifiedTime: Long, extraData: String?): ResponseFileInfo {
        val file = FileRepository.getFile(fileId)
        val fileBean = FileRepository.getFileBean(fileId)
        val parent = file.parentOf()
        return ResponseFileInfo(
            file.absolutePath, fileType, fileId, parent?.absolutePath, extraData, modifiedTime, fileBean.sortGravity
        )
    }

    override fun execute(): ArchiveResponse? {
        if (fileId.isEmpty()) return null
        val fileBean = FileRepository.getFileBean(fileId)
        val fileType = FileType.findByValue(fileBean.fileType.toInt())
        if (fileType == null) {
            return null
        }

        val typeCfg = FileTypeConfig.forType(fileType)
        // Only a directory whose type is recent reaches the listing branch; anything else is
        // described as itself.
        if (!fileBean.isDir() || !typeCfg.recent) {
            return ArchiveResponse(fileType, fileId,
                listOf(
                    buildFileInfo(
                        fileId, fileType, fileBean.lastTime, fileBean.extraData
                    )
                ), fileBean.displayName
            )

        } else {
            val queryResponse = FileRepository.listFiles(fileId)
            val size = queryResponse.size
            // An empty listing gives a response with no entries. A non-empty listing whose files
            // are all missing gives null instead.
            if (size == 0) {
                return ArchiveResponse(fileType, fileId, listOf(), fileBean.displayName
                )
            }

            // Entries whose file is missing on disk are skipped
            val info = queryResponse.mapNotNull {
                val existFile = FileRepository.getFile(it.fileId)
                if (!existFile.exists()) {
                    null
                } else {
                    buildFileInfo(
                         it.fileId, fileType,  it.lastTime, it.extraData
                    )
                }
            }

            // For example, two listed children both absent on disk leave info empty, so the call
            // returns null.
            if (info.isEmpty()) {
                return null
            } else {
                val ret = ArchiveResponse(fileType, fileId, info,
                    fileBean.displayName
                )
                return ret
            }
        }
    }
}
