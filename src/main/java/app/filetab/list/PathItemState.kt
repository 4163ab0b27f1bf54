/*
 * Holds a path entry and its current-directory flag.
 */
package app.filetab.list

import app.file.model.QueryResponse

class PathItemState(
  val data: QueryResponse,
  var isCurrentDir: Boolean
) : Cloneable {

  override fun toString(): String {
    return "PathItemState(name=${data.source.displayName}, isCurrentDir=$isCurrentDir)"
  }

  public override fun clone(): PathItemState {
    // A new QueryResponse with the same field values; source is the same object, not a copy.
    val curData = QueryResponse(
      data.childCount,
      data.source,
      data.thumbnail,
      data.isDir,
      data.isArchive
    )
    return PathItemState(curData, isCurrentDir)
  }
}
