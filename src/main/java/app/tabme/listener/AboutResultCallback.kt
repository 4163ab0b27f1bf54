/*
 * Reports the result of the account-destroy request as a long toast on the About activity; onFail
 * ignores the failure code and message.
 */
package app.tabme.listener

import android.widget.Toast
import app.core.cloud.user.callback.ActionListener
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabme.ActivityAbout

/**
 * 注销账户请求回调
 */
class AboutResultCallback(val activity: ActivityAbout) : ActionListener {
    override fun onFail(code: Int, message: String?) {
        Toast.makeText(activity, R.string.destroy_account_fail, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess() {
        Toast.makeText(activity, R.string.destroy_account_success, Toast.LENGTH_LONG).show()
    }
}
