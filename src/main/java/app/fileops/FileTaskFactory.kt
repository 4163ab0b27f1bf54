/*
 * Turns a list of paths into a request and runs the matching archive task, returning its result.
 * createFileTask wraps each path in a RequestFileInfo inside a FileQueryRequest of the given type
 * and executes ArchiveTask. createArchiveTask adds the paths to an ArchiveRequest bound to an
 * existing archive id and executes ArchiveInfoTask.
 */
package app.fileops

import app.file.model.ArchiveRequest
import app.file.model.FileAddedResult
import app.file.model.FileQueryRequest
import app.file.model.RequestFileInfo
import app.archive.task.ArchiveInfoTask
import app.archive.task.ArchiveTask
import com.cydafen.pdfscan.datarepo.filecore.FileType

class FileTaskFactory {
    fun createFileTask(fileType: FileType, paths : List<String>): ArchiveTask.ArchiveResult? {
        val builder = FileQueryRequest.FileQueryRequestBuilder()
        builder.setType(fileType)
        builder.apply {
            // Paths are added in list order; an empty list still builds and executes a request.
            paths.forEach {
                val requestFileInfo = RequestFileInfo(it)
                this.addFileInfo(requestFileInfo)
            }
        }
        val build = builder.build()
        return ArchiveTask(build).execute()
    }

    fun createArchiveTask(archiveId: String, paths: List<String>): FileAddedResult? {
        val builder = ArchiveRequest.ArchiveRequestBuilder().apply {
            paths.forEach {
                val requestFileInfo = RequestFileInfo(it)
                this.fileInfoList.add(requestFileInfo)
            }
        }
        val request = builder.buildWithArchiveId(archiveId)
        return ArchiveInfoTask(request).execute()
    }

}
