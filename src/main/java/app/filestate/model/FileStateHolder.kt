/*
 * Wraps a path item and marks it when it is the current directory.
 */
package app.filestate.model

import app.filetab.list.PathItemState

class FileStateHolder(val fileStateItem: PathItemState){
    val isMarked = fileStateItem.isCurrentDir
}
