package app.camera.ui

import app.log.LogUtils
import io.reactivex.functions.Consumer

/**
 * Logs a fixed message for a failed asynchronous clip calculation and drops the throwable's
 * details.
 */
object ClipErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.error("DrawClipAreaHelper", "calculateAsync error")
    }
}
