/*
 * Clickable span that opens the user agreement page, in the language AppInfo reports, inside
 * WebJSActivity with a localized title.
 */
package app.agreement

import android.content.Context
import android.view.View
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.webview.WebJSActivity

class UserAgreementSpan(val context: Context, color: Int) : ColorClickableSpan(color) {
    /**
     * Uses the context stored at construction, not the clicked view's.
     */
    override fun onClick(widget: View) {
        WebJSActivity.startWebActivity(
            context,
            WebUrls.userAgreementUrl(),
            context.getString(
                R.string.user_agreement
            ),
            false
        )
    }
}
