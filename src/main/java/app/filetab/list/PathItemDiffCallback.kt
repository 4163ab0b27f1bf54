/*
 * Diffs path entries, treating an equal fileId as the same entry.
 */
package app.filetab.list

import androidx.recyclerview.widget.DiffUtil

class PathItemDiffCallback : DiffUtil.ItemCallback<PathItemState>() {

  override fun areItemsTheSame(oldItem: PathItemState, newItem: PathItemState): Boolean {
    return oldItem.data.source.fileId == newItem.data.source.fileId
  }

  override fun areContentsTheSame(oldItem: PathItemState, newItem: PathItemState): Boolean {
    // A change of isCurrentDir alone counts as changed content, so the row is rebound; displayName
    // is not compared.
    return oldItem.data.source.fileId == newItem.data.source.fileId &&
        oldItem.isCurrentDir == newItem.isCurrentDir
  }
}
