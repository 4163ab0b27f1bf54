package app.file

import android.app.Activity
import android.content.Intent
import com.cydafen.pdfscan.funclist.login.LoginActivity

object FileUtil {
    /** A tourist must log in first: opens the login page and calls back with true once logged in. */
    fun requireLogin(activity: Activity, callback: (Boolean) -> Unit) {
        LoginActivity.resultListener = object : LoginActivity.LoginResultListener {
            override fun onResult(result: LoginActivity.LoginResult) {
                callback(result == LoginActivity.LoginResult.SUCCESS)
            }
        }
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
