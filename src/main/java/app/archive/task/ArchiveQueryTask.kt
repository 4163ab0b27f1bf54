/*
 * Builds an ArchiveResponse for one file id from the FileRepository records. execute looks up the
 * bean and its FileType. For types whose FileTypeConfig is not recent, it wraps just that file.
 * Otherwise it lists the children of the file itself if it is a directory, or of its parent when
 * the parent bean has the same fileType, and turns each child into a ResponseFileInfo with
 * buildFileInfo. It returns null on an empty id, an unknown type value, or a non-directory whose
 * parent has a different type.
 */
package app.archive.task

import app.common.util.parentOf
import app.data.file.FileRepository
import app.file.io.FileTypeConfig
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo

class ArchiveQueryTask(val fileId: String) : BaseTask<ArchiveResponse?>() {
    /**
     * Paths come from the File on disk and sortGravity from the stored bean, not from the caller;
     * the parent path is null when parentOf finds none.
     */
    fun buildFileInfo(fileId: String, fileType: FileType, extraData: String?, modifiedTime: Long): ResponseFileInfo {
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
        val fileType = FileType.findByValue(fileBean.fileType.toInt()) ?: return null
        val typeCfg = FileTypeConfig.forType(fileType)
        if (!typeCfg.recent) {
            return ArchiveResponse(fileType, fileId,
                listOf(
                    buildFileInfo(
                        fileId,
                        fileType,
                        fileBean.extraData,
                        fileBean.lastTime
                    )
                ), fileBean.displayName
            )
        }
        // The entries are listed from this directory, or from the parent when it is of the same type
        val parentId = if (fileBean.isDir()) fileId else {
            val parentFileBean = FileRepository.getFileBean(fileBean.parentId)
            if (parentFileBean.fileType == fileBean.fileType) fileBean.parentId else return null
        }
        // If the listing includes the listed directory itself, that entry is dropped.
        val files = FileRepository.listFiles(parentId).filter { it.fileId != parentId }
        // Each child is tagged with the archive's fileType, not its own stored type.
        val info = files.map { fileBean1 ->
            buildFileInfo(
                fileBean1.fileId,
                fileType,
                fileBean1.extraData,
                fileBean1.lastTime
            )
        }
        // displayName and extraData come from the queried file, even when parentId is its parent.
        val ret = ArchiveResponse(fileType, parentId, info,
            fileBean.displayName,
            fileBean.extraData
        )
        return ret
    }
}
