/*
 * Handles a failed external save by showing a retry tip through the handler and logging the
 * failure; the throwable itself is not read.
 */
package app.share.export

import android.content.Context
import app.log.LogUtils as Logger

class ExternalSaveErrorConsumer(
    private val saveHandler: ExternalSaveHandler,
    private val context: Context
) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(it: Throwable) {
        saveHandler.showTips(context, "保存失败，请重试")
        Logger.error("Save_to_External", "failed to save file to external")
    }
}
