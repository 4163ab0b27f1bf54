/*
 * Does the copy for ExternalSaveHandler by picking a subfolder of external storage from the
 * source's file type, creating it if missing, and copying the file there under its own name.
 */
package app.share.export

import android.os.Environment
import app.storage.file.FileIo
import app.storage.file.FileUtil
import com.cydafen.share.model.ShareFileType
import java.io.File
import java.util.concurrent.Callable

class ExternalSaveTask(
    private val saveHandler: ExternalSaveHandler,
    private val srcPath: String
) : Callable<File?> {
    override fun call(): File? {
        var targetFile: File? = null
        val externalRoot = Environment.getExternalStorageDirectory().toString()
        val sb = StringBuilder(externalRoot)
        sb.append(File.separator)
        val fileType = saveHandler.resolveFileType(srcPath)
        // Each known type gets its own subfolder and UNKNOWN falls back to the base folder; for
        // example, report.xlsx resolves to EXCEL and lands in the excel subfolder.
        val targetDirPath = when (fileType) {
            ShareFileType.PDF -> "Pdf扫描王/pdf/"
            ShareFileType.TXT -> "Pdf扫描王/txt/"
            ShareFileType.WORD -> "Pdf扫描王/word/"
            ShareFileType.PPT -> "Pdf扫描王/ppt/"
            ShareFileType.EXCEL -> "Pdf扫描王/excel/"
            else -> "Pdf扫描王"
        }
        sb.append(targetDirPath)
        val targetDir = File(sb.toString())
        if (!targetDir.exists()) {
            FileUtil.makeDirs(targetDir)
        }
        val fileName = FileUtil.getFileName(srcPath)
        targetFile = File(targetDir, fileName)
        val copyResult = FileIo.copyFile(File(srcPath), targetFile)
        // A copy result of zero or less makes call return null, which the success consumer treats
        // as a failed save.
        if (copyResult <= 0L) {
            targetFile = null
        }
        return targetFile
    }
}
