/*
 * Holds a query result with row selection, lock and pin flags.
 */
package app.filetab.list

import app.file.model.QueryResponse

class FileListItem(
  var data: QueryResponse,
  var selected: Boolean,
  var locked: Boolean
) {
  /**
   * 置顶支持
   */
  var pinned = false

  /**
   * 文件或文件夹排序规则
   */
  fun sortRank(): Int {
    // Pinned items and non-archive folders share rank 1, archive folders get 0, files -1.
    return when {
      pinned -> 1
      data.isDir && !data.isArchive -> 1
      data.isDir -> 0
      else -> -1
    }
  }
}
