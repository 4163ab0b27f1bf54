package lib.app.common.util.file

import java.io.File

object FileUtil {

    fun getFileName(filePath: String): String = app.storage.file.FileUtil.getFileName(filePath)

    fun isFileExists(filePath: String?): Boolean = !filePath.isNullOrEmpty() && File(filePath).isFile

    // make the parent directory and clear an old file at the path, so the path can be written anew
    fun prepareFile(filePath: String): File {
        val file = File(filePath)
        file.parentFile?.mkdirs()
        if (file.exists()) {
            file.delete()
        }
        return file
    }
}
