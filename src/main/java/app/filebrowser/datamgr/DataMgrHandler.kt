/*
 * Starts one background thread on first use and queues tasks on it, so they run one at a time in
 * the order they were posted.
 */
package app.filebrowser.datamgr

import android.os.Handler
import android.os.HandlerThread

/**
 * 文件数据缓存的后台线程: 缓存落盘等任务在这里排队执行
 */
object DataMgrHandler {
    private var thread: HandlerThread? = null
    /**
     * Set only by ensureInit; reading it before that throws.
     */
    lateinit var handler: Handler

    /**
     * Synchronized so that two first callers cannot start two threads.
     */
    @Synchronized
    fun ensureInit() {
        if (thread == null) {
            val t = HandlerThread("FileDataMgr")
            t.start()
            handler = Handler(t.looper)
            thread = t
        }
    }

    fun post(task: Runnable) {
        ensureInit()
        handler.post(task)
    }
}
