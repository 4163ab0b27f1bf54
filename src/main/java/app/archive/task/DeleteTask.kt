/*
 * Deletes a list of file ids and reports whether every deletion succeeded. Directories are emptied
 * child by child before the directory itself is deleted.
 */
package app.archive.task

import app.data.file.FileRepository
import com.cydafen.pdfscan.datarepo.bean.FileBean

class DeleteTask constructor(val targetFiles: List<String>) : BaseTask<Boolean>() {
    fun deleteFromDisk(fileBean: FileBean): Boolean {
        val file = FileRepository.getFile(fileBean.fileId)
        var res = FileRepository.deleteFile(fileBean)
        // When the repository delete fails for a directory, its tree is removed bottom-up,
        // children before parent. Each entry counts as done if it was deleted or is already gone.
        if (!res && file.isDirectory) {
            res = true
            file.walkBottomUp().forEach {
                res = (it.delete() || !it.exists()) && res
            }
        }
        return res || !file.exists()
    }

    fun deleteEntry(item: FileBean): Boolean {
        var success = true
        if (!item.isDir()) {
            success = deleteFromDisk(item)
        } else {
            val files = FileRepository.listFiles(item.fileId)
            for (subFile in files) {
                // Stops at the first child that fails, leaving that directory and its remaining
                // children in place.
                success = success && deleteEntry(subFile)
                if (!success) {
                    break
                }
            }
            if (success) {
                success = success && deleteFromDisk(item)
            }
        }
        return success
    }

    override fun execute(): Boolean {
        var result = true
        for (id in targetFiles) {
            var data = false
            if (id.isNotEmpty()) {
                val fileBean = FileRepository.getFileBean(id)
                // Once an earlier id has failed, later ids are not deleted because the &&
                // short-circuits. An empty id also sets result to false.
                data = result && deleteEntry(fileBean)
            }
            result = data
        }
        return result
    }
}
