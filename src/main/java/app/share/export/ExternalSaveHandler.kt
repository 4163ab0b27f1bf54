/*
 * Copies a local file into public external storage off the main thread: share validates the path,
 * runs ExternalSaveTask on the IO scheduler, and delivers the copied File or the error to
 * consumers on the main thread.
 */
package app.share.export

import android.content.Context
import app.log.LogUtils as Logger
import app.support.NonNullChecker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ExternalSaveHandler : FileShareBase() {
    override fun share(context: Context, data: String) {
        val filePath = data
        // Empty, non-file or rejected paths stop here with only a log entry and no tip.
        if (filePath.isEmpty() || !File(filePath).isFile || !NonNullChecker.isValid(filePath)) {
            Logger.error("Save_to_External", "file NOT exist")
            return
        }
        Observable.fromCallable(ExternalSaveTask(this, filePath)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                ExternalSaveSuccessConsumer(this, context), ExternalSaveErrorConsumer(this, context)
            )
    }
}
