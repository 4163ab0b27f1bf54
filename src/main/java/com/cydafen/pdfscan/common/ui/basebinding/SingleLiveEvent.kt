/*
 * Wraps each observer so that a value set through setValue is handed on only once. One shared flag
 * is raised on each setValue and cleared by the first wrapped observer that receives the value.
 */
package com.cydafen.pdfscan.common.ui.basebinding

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 每次setValue之后只向观察者分发一次的LiveData
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * The flag is shared by all observers, so when several are attached, only the first one called
     * gets each value.
     */
    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            // compareAndSet clears the flag atomically, so a repeat dispatch of the same value,
            // such as when the owner becomes active again, is skipped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

}
