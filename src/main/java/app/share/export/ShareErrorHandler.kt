package app.share.export

import android.content.Context
import app.share.action.ShareActionBase
import com.cydafen.pdfscan.R
import io.reactivex.functions.Consumer

/** A share that failed on the way: the loading dialog goes and a failure tip shows. */
class ShareErrorHandler<T>(private val share: ShareActionBase<T>, private val context: Context) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        share.dismissLoading()
        share.showTips(context, context.getString(R.string.share_failure))
    }
}
