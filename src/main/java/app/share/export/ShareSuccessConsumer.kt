package app.share.export

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cydafen.pdfscan.R
import io.reactivex.functions.Consumer

/** Sends the images to WeChat's share screen, when WeChat can take them. */
class ShareSuccessConsumer(private val handler: WeChatShareHandler, private val context: Context) :
    Consumer<ArrayList<Uri>> {
    override fun accept(uris: ArrayList<Uri>) {
        handler.dismissLoading()
        val intent = ShareResultMapper.instance.apply(uris)
        intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        handler.canResolve(context, intent) { ok ->
            if (ok) {
                context.startActivity(intent)
            } else {
                handler.showTips(context, context.getString(R.string.share_failure))
            }
        }
    }
}
