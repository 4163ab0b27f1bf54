/*
 * Stores a result in the shared reference and then opens the condition variable, so a waiting
 * thread wakes and reads it.
 */
package com.cydafen.pdfscan.funclist.file

import android.os.ConditionVariable
import java.util.concurrent.atomic.AtomicReference

class IODispatcherCompanionSubmitAndWaitClosure<T>(val result: AtomicReference<T?>, val lock: ConditionVariable) :
    (T) -> Unit {
    override operator fun invoke(it: T) {
        result.set(it)
        lock.open()
    }
}
