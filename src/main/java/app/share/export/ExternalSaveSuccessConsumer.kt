/*
 * Reports the outcome of ExternalSaveTask on the main thread by logging the target path and
 * showing it in a long toast.
 */
package app.share.export

import android.content.Context
import android.widget.Toast
import app.log.LogUtils as Logger
import java.io.File

class ExternalSaveSuccessConsumer(
    private val saveHandler: ExternalSaveHandler,
    private val context: Context
) : io.reactivex.functions.Consumer<File?> {
    override fun accept(targetFile: File?) {
        Logger.debug("Save_to_External", "asyncSave result: ${targetFile?.absolutePath}")
        // A null file, which the task returns when the copy fails, is only logged and gets no
        // toast.
        targetFile?.let {
            Toast.makeText(
                context,
                "保存成功，路径：${it.absolutePath}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
