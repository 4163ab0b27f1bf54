/*
 * Shared base for the file share handlers, giving them one mapping from a file's extension to a
 * ShareFileType.
 */
package app.share.export

import app.share.action.ShareActionBase as FileShareHandler
import app.storage.file.FileUtil
import com.cydafen.share.model.ShareFileType

abstract class FileShareBase : FileShareHandler<String>() {

    fun resolveFileType(filePath: String): ShareFileType {
        // The extension is compared exactly as FileUtil.getExtension returns it; the old and
        // x-suffixed Office extensions map to the same type, and anything else is UNKNOWN.
        return when (FileUtil.getExtension(filePath)) {
            "pdf" -> ShareFileType.PDF
            "doc" -> ShareFileType.WORD
            "ppt" -> ShareFileType.PPT
            "xls" -> ShareFileType.EXCEL
            "txt" -> ShareFileType.TXT
            "docx" -> ShareFileType.WORD
            "pptx" -> ShareFileType.PPT
            "xlsx" -> ShareFileType.EXCEL
            else -> ShareFileType.UNKNOWN
        }
    }
}
