/*
 * Copies the shared files on an IO thread into an album folder under the public Pictures directory
 * and asks the media scanner to index them. It then reports the folder path or a failure on the
 * main thread, dismissing the loading in both cases.
 */
package app.share.export

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import app.share.action.ShareActionBase
import app.storage.file.FileIo
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Copies the pictures of an archive into the phone's album (Pictures) and has the media scanner index them.
 * [source]: where the share started (1 archive, 2 multi edit, 3 picture preview).
 */
class AlbumSaveShare(val source: Int) : ShareActionBase<List<ResponseFileInfo>>() {

    override fun share(context: Context, data: List<ResponseFileInfo>) {
        // An empty list fails at once, before any loading is shown.
        if (data.isEmpty()) {
            showTips(context, context.getString(R.string.share_fail_tip))
            return
        }
        showLoading(context)
        Observable.fromCallable {
            val albumDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pdf扫描王")
            albumDir.mkdirs()
            // Targets keep only the file name, so same-named sources map to one path.
            val saved = data.map { info ->
                val target = File(albumDir, File(info.path).name)
                // A negative copyFile result throws and sends the chain to the error consumer;
                // files copied before it stay in the album.
                if (FileIo.copyFile(File(info.path), target) < 0) {
                    throw IllegalStateException("cannot copy ${info.path}")
                }
                target.path
            }
            // No callback is given, so success is reported without waiting for the scan.
            MediaScannerConnection.scanFile(context.applicationContext, saved.toTypedArray(), null, null)
            albumDir.path
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { albumPath ->
                dismissLoading()
                showTips(context, context.getString(R.string.dialog_title_save_file_success) + ": " + albumPath)
            }, Consumer {
                dismissLoading()
                showTips(context, context.getString(R.string.share_failure))
            })
    }
}
