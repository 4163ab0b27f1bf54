package app.filestate.model

import app.filetab.list.FileListItem
import app.util.AppInfo
import app.util.TimeUtil

class FileInfoHolder(val fileInfo: FileListItem, val isChecked: Boolean) {

    val checkedAlias = isChecked

    fun getTimeText(): String {
        return fileInfo.fileItem.file.getLastTime()?.let {
            TimeUtil.formatter.formatTimeAgo(AppInfo.context!!, lastModify = it) + " " + TimeUtil.formatter.formatDate(
                it,
                "yyyy-MM-dd hh:mm:ss"
            )
        } ?: ""
    }

    val isFolder: Boolean
        get() =
            fileInfo.fileItem.file.isDir() && !fileInfo.fileItem.isArchiveBrowser

}
