package app.base.common.util

import android.webkit.MimeTypeMap
import app.storage.file.FileUtil

/** MIME type of a file from its extension; unknown types are sent as binary. */
object FileTypeUtil {
    fun getMimeType(filePath: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getExtension(filePath).lowercase())
            ?: "application/octet-stream"
}
