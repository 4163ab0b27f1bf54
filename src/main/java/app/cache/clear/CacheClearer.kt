/*
 * Acts as an RxJava observable source that deletes the temp cache and log directories, recreates
 * both, then emits a single true value; it signals no completion itself.
 */
package app.cache.clear

import app.log.LogUtils
import app.storage.file.FileUtil
import com.cydafen.commonlib.DirsDefine
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

// Empties the temp cache and log directories, then recreates them.
object CacheClearer : ObservableOnSubscribe<Boolean> {
    override fun subscribe(it: ObservableEmitter<Boolean>) {
        FileUtil.deleteDir(File(DirsDefine.cacheTempDir))
        FileUtil.deleteDir(File(LogUtils.logDir))
        // Deletion runs first, so both directories end up present and empty.
        FileUtil.makeDir(File(DirsDefine.cacheTempDir))
        FileUtil.makeDir(File(LogUtils.logDir))
        it.onNext(true)
    }
}
