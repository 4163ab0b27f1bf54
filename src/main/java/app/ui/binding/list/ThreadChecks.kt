package app.ui.binding.list

import android.os.Looper

object ThreadChecks {
    /**
     * Call this before each change to the list. Off the main thread it throws
     * IllegalStateException.
     */
    fun checkMainThread() {
        // the observable collection may only be modified on the UI (main) thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            throw IllegalStateException("You must only modify the ObservableList on the main thread.")
        }
    }
}
