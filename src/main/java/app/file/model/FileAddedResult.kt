package app.file.model

import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo

/**
 * 增加之后返回的文件
 */
class FileAddedResult(
        val type: FileType,
        archiveId: String,
        val addedFileList: List<ResponseFileInfo>)
