/*
 * Base for share actions over a payload type T: subclasses implement share and can use helpers to
 * show a loading dialog, toast a message, or check intent handlers.
 */
package app.share.action

import android.content.Context
import android.content.Intent
import app.res2.ToastUtil
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.LoadingDialog

abstract class ShareActionBase<T> {

    /**
     * Set only by showLoading; calling dismissLoading before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingView: CommonDialog

    abstract fun share(context: Context, data: T)

    fun showLoading(context: Context) {
        loadingView = LoadingDialog(context)
        loadingView.show()
    }

    fun dismissLoading() {
        loadingView.dismiss()
    }

    fun showTips(context: Context, tips: String) {
        ToastUtil.show(tips)
    }

    /**
     * Passes true only when matching activities exist and a default activity resolves.
     */
    fun canResolve(context: Context, intent: Intent, callback: (Boolean) -> Unit) {
        val appList = context.packageManager.queryIntentActivities(intent, 0)
        val hasInstall = appList.isNotEmpty()
        callback.invoke(intent.resolveActivity(context.packageManager) != null && hasInstall)
    }
}
