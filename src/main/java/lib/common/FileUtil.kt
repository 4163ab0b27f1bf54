package lib.common

import android.content.Context
import android.content.Intent
import com.cydafen.pdfscan.funclist.login.LoginActivity

object FileUtil {
    /** Opens the login page; [callback] hears true once the user has logged in. [from] names the page that asked. */
    fun startLogin(context: Context, callback: ((Boolean) -> Unit)?, from: Int) {
        if (callback != null) {
            LoginActivity.resultListener = object : LoginActivity.LoginResultListener {
                override fun onResult(result: LoginActivity.LoginResult) {
                    callback(result == LoginActivity.LoginResult.SUCCESS)
                }
            }
        }
        context.startActivity(Intent(context, LoginActivity::class.java).putExtra("from", from))
    }

    /** The login expired (the account signed in on another device): open the login page so the user signs in again. */
    fun onTokenExpired(context: Context) = startLogin(context, null, 1)
}
