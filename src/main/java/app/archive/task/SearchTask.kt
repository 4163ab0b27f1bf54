/*
 * Searches the current user's files whose display name contains text. The search is limited to
 * parentId's direct children unless parentId is empty. Conditions are built as raw SQL strings for
 * greenDAO's queryUserFiles. Each matched bean becomes a QueryResponse; directories carry their
 * child count, and names come from extraCallback when it is set. Null or empty text returns an
 * empty list without querying.
 */
package app.archive.task

import app.data.file.FileRepository
import app.file.io.FileTypeConfig
import app.file.model.FileNameResolver
import app.file.model.QueryResponse
import com.cydafen.pdfscan.datarepo.filecore.FileType
import org.greenrobot.greendao.query.WhereCondition

class SearchTask(val parentId: String, val text: String?) : BaseTask<List<QueryResponse>>() {
    var extraCallback: FileNameResolver? = null

    override fun execute(): List<QueryResponse> {
        if (text.isNullOrEmpty()) {
            return emptyList()
        }
        val store = FileRepository.store
        val db = store.repository
        val userId = store.currentUserId
        val parentIdX = if (parentId.isEmpty()) null else parentId
        val equalsMap = mapOf<String, String?>("parent_id" to parentIdX)
        val likeMap = mapOf<String, String>("display_name" to text)
        // Single quotes are doubled so the values stay inside their SQL string literals
        val equalsItem = equalsMap.filterValues { it != null }.map { // at the root: no parent condition
            // For example, parentId O'Brien becomes parent_id='O''Brien'.
            WhereCondition.StringCondition(it.key + "='" + it.value?.replace("'", "''") + "'")
        }
        val likeItem = likeMap.map {
            // For example, text ab becomes display_name LIKE '%ab%', a substring match.
            WhereCondition.StringCondition(it.key + " LIKE '%" + it.value.replace("'", "''") + "%'")
        }
        val beans = (equalsItem + likeItem).run {
            val list = this
            if (list.isEmpty()) {
                emptyList()
            } else {
                // greenDAO's where takes the first condition plus the rest as varargs and combines
                // them with AND.
                db.queryUserFiles(userId).where(list.first(), *list.subList(1, list.size).toTypedArray()).list()
            }
        }
        val currentLevel = beans.map {
            // An unknown type value falls back to NORMAL and that type's config.
            val fileType = FileType.findByValue(it.fileType.toInt()) ?: FileType.NORMAL
            val cfg = FileTypeConfig.forType(fileType)
            if (it.isDir()) {
                val ls = FileRepository.listFiles(it.fileId)
                // Child names are resolved only for non-empty directories of recent types;
                // otherwise names is null.
                val names = if (ls.size > 0 && cfg.recent) {
                    extraCallback?.resolveNames(ls)
                } else {
                    null
                }
                QueryResponse(
                    ls.size, it, names,
                    it.isDir(),
                    cfg.recent
                )
            } else {
                // Plain files report a child count of 0, and their name is resolved from the File
                // on disk.
                val file = FileRepository.getFile(it.fileId)
                val names = extraCallback?.resolveName(file)
                QueryResponse(
                    0, it, names, it.isDir(), cfg.recent
                )
            }
        }
        return currentLevel
    }
}
