/*
 * Lazily builds one shared thread pool, and all three accessors lead to that same instance.
 */
package com.cydafen.cloudinterface.cloudapi

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object CloudExecutor {
    val executorDef by lazy {
        // Leaves one core free: 8 processors give 7 threads, and a single processor gives 1.
        val maxThreads = Runtime.getRuntime().availableProcessors().let {
            if (it > 1)
                it - 1
            else
                it
        }
        ThreadPoolExecutor(maxThreads, maxThreads, 10, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()).apply {
            allowCoreThreadTimeOut(true)
        }
    }

    val executor: Lazy<ThreadPoolExecutor> = lazy { executorDef }
        /**
         * Renamed to avoid a JVM signature clash with getExecutor() below.
         */
        @JvmName("executorLazy") get

    fun getExecutor(): ThreadPoolExecutor = executorDef
}
