/*
 * Wraps one file list entry with its checked flag, and derives from it a display time text and
 * whether the entry counts as a folder.
 */
package app.filestate.model

import app.filetab.list.FileListItem
import app.util.AppInfo
import app.util.TimeUtil

class FileInfoHolder(val fileInfo: FileListItem, val isChecked: Boolean) {

    val checkedAlias = isChecked

    fun getTimeText(): String {
        // Falls back to "" when the source has no last time; AppInfo.appContext must be non-null
        // here.
        return fileInfo.data.source.getLastTime()?.let {
            TimeUtil.formatter.formatTimeAgo(AppInfo.appContext!!, lastModify = it) + " " + TimeUtil.formatter.formatDate(
                it,
                "yyyy-MM-dd hh:mm:ss"
            )
        } ?: ""
    }

    val isFolder: Boolean
        get() =
            fileInfo.data.source.isDir() && !fileInfo.data.isArchive

}
