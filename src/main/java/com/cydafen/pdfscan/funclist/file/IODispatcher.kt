/*
 * Runs a task's execute() on one shared single-thread executor and hands its result to an optional
 * callback on the Android main thread. The dispatcher is a synchronized lazy singleton holding
 * that executor, so submitted tasks run one at a time in submission order.
 */
package com.cydafen.pdfscan.funclist.file

import app.file.io.IOCallableTask
import app.file.io.IOErrorConsumer
import app.file.io.IOResultConsumer
import app.archive.task.BaseTask
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

abstract class IODispatcher {
    /**
     * Lazy, so the worker thread is created only on the first submit; every submit reuses it.
     */
    private val executor = lazy {
        Executors.newSingleThreadExecutor()
    }
    companion object {
        private val dispatcher: Lazy<IODispatcher> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            object : IODispatcher() {}
        }

        fun <T> submit(task: BaseTask<out T>, block: ((T) -> Unit)?) {
            val dispatcher = dispatcher.value
            val callcallable = { task.execute() }
            val result: (T) -> Unit = {
                it: T ->
                block?.invoke(it)
            }

            // execute() runs on the executor thread, and the result is observed on the main
            // thread, so block may touch views.
            Flowable.fromCallable(IOCallableTask(dispatcher, callcallable))
                .doOnError(IOErrorConsumer<T>(result as (Throwable?) -> Unit))
                .subscribeOn(
                    Schedulers.from(
                        dispatcher.executor.value
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IOResultConsumer(result), IOErrorConsumer<T> { _: Throwable? -> })
        }
    }

    inner class Holder<T>(val data: T)
}
