package app.filecache

import app.filebrowser.datamgr.DataMgrHandler

/** Runs file-cache tasks off the main thread, queued one after another on the file data thread. */
object TaskRunner {
    @JvmStatic
    fun runAsync(task: Runnable) = DataMgrHandler.post(task)
}
