/*
 * Adds files to an existing archive entry and then applies the rest of the request to it. Execute
 * imports each listed file as a child of the archive, deletes the files in idList, writes new sort
 * weights, and renames the archive when extra is given. It returns null at the first step that
 * fails. The archive's bean, type and config are loaded once into the lateinit fields and reused
 * for every imported file.
 */
package app.archive.task

import app.data.file.FileBeanBuilder
import app.data.file.FileRepository
import app.file.io.FileTypeConfig
import app.file.model.ArchiveRequest
import app.file.model.FileAddedResult
import app.util.TimeUtil
import app.storage.file.FileUtil
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import java.io.File

class ArchiveInfoTask(private val request: ArchiveRequest) : BaseTask<FileAddedResult?>() {

    /**
     * These are set at the start of execute, so reading them before execute has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var archiveFile: FileBean
    private lateinit var archiveType: FileType
    private lateinit var archiveConfig: FileTypeConfig


    override fun execute(): FileAddedResult? {
        if (request.archiveId.isEmpty()) {
            return null
        }
        archiveFile = FileRepository.getFileBean(request.archiveId)
        // An unknown stored type value ends the task with null before any file is touched.
        archiveType = FileType.findByValue(archiveFile.fileType.toInt()) ?: return null
        archiveConfig = FileTypeConfig.forType(archiveType)
        val fileInfos = request.fileInfoList.map {
            val extName = FileUtil.getExtension(it.path)
            // Each imported file is named after the current time to the second, so files imported
            // within the same second share one display name.
            val fileName = TimeUtil.formatter.formatNow("yyyy-MM-dd HH:mm:ss")
            val newFile = FileBeanBuilder().apply {
                withUserId(this@ArchiveInfoTask.userId)
                withIsDir(false)
                withDisplayName(fileName)
                withParentId(archiveFile.getFileId())
                withAccess(archiveConfig.flags)
                withFileType(archiveType)
                withExtName(extName)
                withFilePath(it.path)
                withExtraData(it.extras ?: "")
            }.build()
            if (!FileRepository.importFile(it.path, newFile)) {
                // Because map is inline, this returns null from execute itself, and files imported
                // before this one stay imported.
                return null
            }
            val resultFile = FileRepository.store.findFileById(newFile.fileId)
            val relativePath = resultFile.parentId.let { parentId ->
                resultFile.fileId.let { FileRepository.store.resolvePath(parentId, it) }
            }
            ResponseFileInfo(
                path = relativePath,
                type = archiveType,
                fileId = newFile.fileId,
                inlinePic = null,
                extra = it.extras,
                updateTime = newFile.lastTime,
                sortGravity = 0
            )
        }
        // an empty id or a failed delete marks the whole request as failed
        var finished = true
        request.idList.forEach { fileId ->
            finished = if (fileId.isNotEmpty()) {
                val bean = FileRepository.getFileBean(fileId)
                // Once finished is false, the && skips deleteFile. So with idList a, empty, b,
                // only a is deleted and b is left in place.
                finished && FileRepository.deleteFile(bean)
            } else {
                false
            }
        }
        if (!finished) {
            return null
        }

        request.sortInfos.forEach {
            FileRepository.getFileBean(it.fileId).run {
                sortGravity = it.sortGravity
                FileRepository.updateFile(this)
            }
        }

        if (request.extra.isNullOrEmpty().not()) {
            FileRepository.getFileBean(request.archiveId).run {
                displayName = request.extra!!
                FileRepository.updateFile(this)
            }
        }

        return FileAddedResult(archiveType, request.archiveId, fileInfos)
    }
}
