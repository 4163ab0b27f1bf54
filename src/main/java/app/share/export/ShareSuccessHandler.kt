package app.share.export

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.share.action.ShareActionBase
import com.cydafen.pdfscan.funclist.share.action.ArchiveShare2QQShareMultipleLaunchClosure
import io.reactivex.functions.Consumer

/** Sends the images to QQ when QQ can take them; otherwise the share shows a failure tip. */
class ShareSuccessHandler<T>(val share: ShareActionBase<T>, val context: Context) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        // Loading ends before the QQ check.
        share.dismissLoading()
        // Targets QQ's jump activity directly; canResolve decides whether this intent can be
        // started.
        intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        share.canResolve(context, intent, ArchiveShare2QQShareMultipleLaunchClosure(this, intent))
    }
}
