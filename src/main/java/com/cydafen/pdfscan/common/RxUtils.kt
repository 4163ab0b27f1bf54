/*
 * Runs a task on a shared background thread and delivers its result to callbacks on the Android
 * main thread; an error is logged and printed first, then passed to the optional handler.
 */
package com.cydafen.pdfscan.common

import app.log.LogUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * There is only one worker thread, so all runAsync tasks run one after another in the order they
 * were submitted.
 */
val executor: ExecutorService by lazy {
    Executors.newSingleThreadExecutor()
}

fun <T> runAsync(
    task: () -> T,
    callback: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Disposable {
    // RxJava 2 does not allow null items, so a task that returns null goes to the error path with
    // a NullPointerException and never reaches callback.
    return Flowable.fromCallable(task)
        .subscribeOn(Schedulers.from(executor))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ callback(it) }, {
            LogUtils.e("ioAsync", "error = $it")
            it.printStackTrace()
            onError?.invoke(it)
        })
}
