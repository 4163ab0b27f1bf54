/*
 * Moves files and directories under a new parent through the repository store. The target is
 * newParentId, else fileInfo's id; if both are null it throws IllegalStateException before
 * anything moves.
 */
package app.archive.task

import app.data.file.FileRepository
import com.cydafen.pdfscan.datarepo.bean.FileBean

class MoveTask(
    val srcFiles: List<FileBean>,
    val newParentId: String?
) :
    BaseTask<Boolean>() {
    val fileInfo: FileBean? = null

    override fun execute(): Boolean {
        val targetParentId = newParentId ?: fileInfo?.fileId
            ?: throw IllegalStateException("FileInfo or fileId Must Not Null")
        var res = true
        for (src in srcFiles) {
            // After a move fails, res stays false and the short-circuit && skips the remaining
            // srcFiles.
            res = if (src.isDir()) {
                res && run {
                    val srcFileId = src.fileId
                    val fileBean = FileRepository.store.findFileById(srcFileId)
                    // The stored bean must agree with the listed one on being a directory.
                    // Otherwise a RuntimeException aborts the loop, and earlier moves stay done.
                    if (!fileBean.isDir()) {
                        throw RuntimeException(" Invalid Operation")
                    }
                    val moveRet = FileRepository.store.moveFile(fileBean, targetParentId)
                    if (!moveRet) {
                        false
                    } else {
                        // Only directories get their parentMap entry set to the new parent; file
                        // moves leave parentMap untouched.
                        FileRepository.store.parentMap[srcFileId] = targetParentId
                        true
                    }
                }
            } else {
                res && run {
                    val srcFileId = src.fileId
                    val fileBean = FileRepository.store.findFileById(srcFileId)
                    if (fileBean.isDir()) {
                        throw RuntimeException(" Invalid Operation")
                    }
                    FileRepository.store.moveFile(fileBean, targetParentId)
                }
            }
        }
        return res
    }
}
