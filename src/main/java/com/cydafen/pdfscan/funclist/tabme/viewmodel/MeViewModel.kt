/*
 * Measures the cache off the main thread and publishes it as text through cacheSizeText for the
 * fragment to observe. tipVisibleData is exposed for observers but is not set anywhere in this
 * class.
 */
package com.cydafen.pdfscan.funclist.tabme.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.storage.file.FileUtil
import com.cydafen.commonlib.DirsDefine
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class MeViewModel : ViewModel() {

    val cacheSizeText: MutableLiveData<String> = MutableLiveData()
    val tipVisibleData: MutableLiveData<Boolean> = MutableLiveData()

    @SuppressLint("CheckResult")
    fun loadCacheSize() {
        // The directory scan runs on the io scheduler. The result is delivered on the main thread,
        // where setting LiveData.value is allowed.
        Observable.create(CacheSizeLoader)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String> {
                override fun accept(t: String) {
                    cacheSizeText.value = t
                }
            })
    }

    // Emits the combined size of the log and temp directories in MB
    private object CacheSizeLoader : ObservableOnSubscribe<String> {
        /**
         * Each directory is converted separately and then summed, so a single value such as "（3M）"
         * is emitted.
         */
        override fun subscribe(it: ObservableEmitter<String>) {
            val logSize = FileUtil.getDirSize(File(LogUtils.logDir)) / 1024 / 1024
            val thumbSize = FileUtil.getDirSize(File(DirsDefine.cacheTempDir)) / 1024 / 1024
            it.onNext("（${logSize + thumbSize}M）")
        }
    }
}
