/*
 * On a failed WeChat share, hides the loading indicator that was shown before the work started and
 * shows the share-failure string.
 */
package app.share.export

import android.content.Context
import com.cydafen.pdfscan.R
import io.reactivex.functions.Consumer

class ShareFailureConsumer(private val handler: WeChatShareHandler, private val context: Context) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        handler.dismissLoading()
        handler.showTips(context, context.getString(R.string.share_failure))
    }
}
