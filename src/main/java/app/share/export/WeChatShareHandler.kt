/*
 * Shares a list of files to WeChat: an empty list shows an error tip and stops; otherwise a
 * loading indicator appears, ShareListMapper processes the list on the IO thread, and results
 * arrive on the main thread.
 */
package app.share.export

import android.content.Context
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import app.log.LogUtils as Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WeChatShareHandler : AndroidShare() {
    override fun share(context: Context, fileList: List<ResponseFileInfo>) {
        Logger.debug("Share_to_WeChat", "file list size: ${fileList.size}")
        if (fileList.isEmpty()) {
            showTips(context, "share error")
            return
        }
        showLoading(context)
        // fromArray given a single List emits that list as one item, so the mapper receives the
        // whole list at once.
        Observable.fromArray(fileList)
            .subscribeOn(Schedulers.io()) // do the work in IO thread
            .map(ShareListMapper(this, context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ShareSuccessConsumer(this, context),
                ShareFailureConsumer(this, context)
            )
    }
}
