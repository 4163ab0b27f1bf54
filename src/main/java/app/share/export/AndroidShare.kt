/*
 * Shares a list of files as images in one go. The list is emitted as a single item and turned into
 * provider URIs and a send-multiple intent on an IO thread. The system chooser then opens on the
 * main thread. On success the loading dialog closes here; on failure ShareErrorHandler closes it.
 */
package app.share.export

import android.content.Context
import android.content.Intent
import app.share.action.ShareActionBase
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer

/** Shares the images of an archive through the system chooser; subclasses send them to one app. */
open class AndroidShare : ShareActionBase<List<ResponseFileInfo>>() {

    override fun share(context: Context, data: List<ResponseFileInfo>) {
        // An empty list only shows the failure tip and never opens the loading dialog.
        if (data.isEmpty()) {
            showTips(context, context.getString(R.string.share_fail_tip))
            return
        }
        showLoading(context)
        Observable.fromArray(data)
            .subscribeOn(Schedulers.io())
            .map(ShareListMapper(this, context))
            .map(ShareResultMapper.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { intent ->
                dismissLoading()
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)))
            }, ShareErrorHandler(this, context))
    }
}
