/*
 * Receives the image URIs on success, closes the loading dialog and turns the URIs into a
 * send-multiple intent aimed at one fixed activity. canResolve answers through a Boolean callback:
 * true starts the activity, false shows the failure tip instead.
 */
package app.share.export

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.share.action.ShareActionBase
import com.cydafen.pdfscan.R
import io.reactivex.functions.Consumer

/** Sends the images to WeChat's share screen, when WeChat can take them. */
class ShareSuccessConsumer<T>(val share: ShareActionBase<T>, val context: Context) :
    Consumer<ArrayList<Uri>> {
    override fun accept(uris: ArrayList<Uri>) {
        share.dismissLoading()
        val intent = ShareResultMapper.instance.apply(uris)
        intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        share.canResolve(context, intent) { ok ->
            if (ok) {
                context.startActivity(intent)
            } else {
                share.showTips(context, context.getString(R.string.share_failure))
            }
        }
    }
}
