/*
 * Handles the destroy-account tap on the About screen: a tourist user gets a long login notice
 * toast, and any other user gets the destroy-account dialog.
 */
package app.tabme.listener

import android.view.View
import android.widget.Toast
import com.cydafen.cloudinterface.user.User
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabme.ActivityAbout

/**
 * 点击注销账户, 需要登录账号
 */
class AboutLoginClickListener(private val activity: ActivityAbout) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (User.getInstance().isTourist()) {
            Toast.makeText(activity, R.string.login_notice, Toast.LENGTH_LONG).show()
        } else {
            ActivityAbout.showDestroyAccountDialog(activity)
        }
    }
}
