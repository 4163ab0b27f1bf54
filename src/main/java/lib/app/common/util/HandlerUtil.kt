/*
 * Runs an action on the main thread after a delay, through one lazily made Handler.
 */
package lib.app.common.util

import android.os.Handler
import android.os.Looper

object HandlerUtil {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun postDelayed(delayMillis: Long, action: () -> Unit) {
        mainHandler.postDelayed(action, delayMillis)
    }
}
