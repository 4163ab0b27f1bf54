/*
 * Builds the QueryResponse rows for one folder. It fetches the folder's entries from
 * FileRepository, either one page or all of them, and looks up each entry's FileTypeConfig. It
 * then resolves display names through the optional FileNameResolver. setFactory must be called
 * before execute for names to be filled; without it every name field is null.
 */
package app.archive.task

import app.data.file.FileRepository
import app.file.io.FileTypeConfig
import app.file.model.FileNameResolver
import app.file.model.QueryResponse
import com.cydafen.pdfscan.datarepo.filecore.FileType

class FileItemLoader(val parentId: String, val page: Int = -1, val pageSize: Int = 99) : BaseTask<List<QueryResponse>>() {
    private var factory: FileNameResolver? = null

    fun setFactory(factory: FileNameResolver) {
        this.factory = factory
    }

    override fun execute(): List<QueryResponse> {
        // Paged query only when both page and page size are usable, otherwise the whole folder
        var list = if (page >= 0 && pageSize > 0)
            FileRepository.getChildren(parentId, page, pageSize)
        else
            FileRepository.listFiles(parentId)
        val result = ArrayList<QueryResponse>()
        list.forEach {
            // Unknown type codes fall back to NORMAL, so the config lookup always gets a type.
            val fileType = FileType.findByValue(it.fileType.toInt()) ?: FileType.NORMAL
            val config = FileTypeConfig.forType(fileType)
            if (it.isDir()) {
                val children = FileRepository.listFiles(it.fileId)
                val subSize = children.size
                // Child names are resolved only for non-empty folders whose config has recent set;
                // an empty folder gives subSize 0 and null names.
                val subFilenames = if (subSize > 0 && config.recent) factory?.resolveNames(children) else null
                result.add(QueryResponse(subSize, it, subFilenames, it.isDir(), config.recent))
            } else {
                val file = FileRepository.getFile(it.fileId)
                result.add(QueryResponse(0, it, factory?.resolveName(file), it.isDir(), config.recent))
            }
        }
        return result
    }
}
