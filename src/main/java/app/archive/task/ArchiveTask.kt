/*
 * Files a batch of imported files into the directory tree for one document type and reports what
 * was stored. Execute first settles a category directory by reusing or creating one, then may make
 * a named sub-directory, then imports each file into whichever directory ended up in
 * session.currentFileId. The session carries that id from step to step, so each step's parent is
 * the previous step's result. An unknown type, a failed insert or a failed import yields
 * ArchiveResult(false, null).
 */
package app.archive.task

import app.data.file.FileBeanBuilder
import app.data.file.FileRepository
import app.file.io.FileTypeConfig
import app.file.model.FileQueryRequest
import app.filelabel.FileTitles
import app.util.AppInfo
import app.storage.file.FileUtil
import com.google.gson.Gson
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.cydafen.pdfscan.generated.greendao.FileBeanDao
import java.io.File

class ArchiveTask(
    archive: FileQueryRequest
) : BaseTask<ArchiveTask.ArchiveResult?>() {
    /**
     * Built when the task is constructed, so it captures the userId that BaseTask holds at that
     * moment.
     */
    private val session = ArchiveSession(userId, archive)

    class ArchiveResult(val success: Boolean, val response: ArchiveResponse?)


    override fun execute(): ArchiveResult {
        val findResult = FileType.findByValue(session.archive.type.value)?.let {
            session.fileConfig = FileTypeConfig.forType(it)
            if (session.fileConfig.visible) {
                var needAdd = true
                // Maps the archive's type to its category type; the lookup below uses the
                // repository's current user, not session.userId.
                val type = with(FileType) { it.categoryType }.also {
                    // reuse an existing category directory of this type
                    if (it != FileType.CATEGORY_NORMAL) {
                        val existFiles = FileRepository.store.repository.queryUserFiles(FileRepository.store.currentUserId).apply {
                            where(FileBeanDao.Properties.FileType.eq(it.value.toByte()))
                        }.list().orEmpty()
                        // The first matching category directory becomes the parent. For
                        // CATEGORY_NORMAL no lookup runs, so a new directory is inserted on every
                        // run.
                        if (existFiles.isNotEmpty()) {
                            session.currentFileId = existFiles.first().fileId
                            needAdd = false
                        }
                    }
                }
                if (needAdd) {
                    val config = FileTypeConfig.forType(type)
                    val context = AppInfo.appContext!!
                    // The directory is named from the archive type's label resource, or left blank
                    // when the config has none; its parent is whatever currentFileId already
                    // holds.
                    val displayName = if (session.fileConfig.labelRes != null) {
                        context.resources.getString(session.fileConfig.labelRes!!)
                    } else ""
                    val newDir = FileBeanBuilder().apply {
                        withUserId(session.userId)
                        withIsDir(true)
                        withParentId(session.currentFileId)
                        withAccess(config.flags)
                        withDisplayName(displayName)
                        withFileType(type)
                    }.build()

                    if (FileRepository.insertFile(newDir)) {
                        session.currentFileId = newDir.fileId
                        true
                    } else {
                        false
                    }
                } else {
                    true
                }
            } else {
                // Hidden types get no category directory and reset the parent id.
                session.currentFileId = ""
                true
            }
        } ?: false
        if (!findResult) {
            return ArchiveResult(false, null)
        }


        val result = FileType.findByValue(session.archive.type.value)?.let { type ->
            (if (session.fileConfig.editable) {
                FileBeanBuilder().apply {
                    withUserId(session.userId)
                    withIsDir(true)
                    withParentId(session.currentFileId)
                    withAccess(session.fileConfig.flags)
                    withDisplayName(session.archive.fileName)
                    withFileType(type)
                    withExtraData(session.archive.extra ?: "")
                }.build().let {
                    it.parentId = session.currentFileId
                    if (FileRepository.insertFile(it)) {
                        it.fileId
                    } else {
                        null
                    }
                }
            } else {
                session.currentFileId
            })?.let { dirId ->
                session.currentFileId = dirId
                val fileInfosList = session.archive.fileInfoList.map {
                    val extName = FileUtil.getExtension(it.path)
                    // Every file in the batch gets the same type title as its display name.
                    val fileName = FileTitles.getTypeTitle(type)
                    val newFile = FileBeanBuilder().apply {
                        withUserId(session.userId)
                        withIsDir(false)
                        withDisplayName(fileName)
                        withParentId(session.currentFileId)
                        withAccess(session.fileConfig.flags)
                        withFileType(type)
                        withExtName(extName)
                        withFilePath(it.path)
                        withExtraData(it.extras ?: "")
                    }.build()
                    if (FileRepository.importFile(it.path, newFile)) {
                        val newFileResult = FileRepository.getFile(newFile.fileId)
                        val fileBean = FileRepository.getFileBean(newFile.fileId)
                        var inlinePic: String? = null

                        val needShow = session.archive.isArchive
                        if (needShow) {
                            // extraData is read as CutShapeEx JSON; when it parses, the preview is
                            // taken from its editPath file instead of the imported copy.
                            val bytes = newFile.extraData.let { Gson().fromJson(it, CutShapeEx::class.java) }
                            val file = bytes?.run { File(editPath) } ?: newFileResult
                            // matches needs the whole extension to fit and is case-sensitive, so
                            // png gets an inline preview but PNG or an empty extension does not.
                            if (FileUtil.getExtension(file.path).matches("jpg|jpeg|png|webp".toRegex())) {
                                inlinePic = FileUtil.encodeImage(file)
                            }
                        }
                        ResponseFileInfo(
                            path = newFileResult.absolutePath,
                            type = type,
                            fileId = newFile.fileId,
                            inlinePic = inlinePic,
                            updateTime = newFile.lastTime,
                            sortGravity = fileBean.sortGravity,
                            extra = newFile.extraData
                        )
                    } else {
                        // Exits the enclosing let over dirId, so one failed import makes result
                        // null and the whole run fails; earlier imports are not removed.
                        return@let null
                    }
                }
                // The parent id is reported only for types whose config has recent set.
                ArchiveResponse(
                    fileType = type,
                    parentId = if (session.fileConfig.recent) session.currentFileId else null,
                    fileInfoList = fileInfosList,
                    subTitle = session.archive.fileName,
                    extra = session.archive.extra
                )
            }
        }
        return result?.let {
            ArchiveResult(true, it)
        } ?: ArchiveResult(false, null)
    }
}
