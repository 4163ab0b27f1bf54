package app.user.session

import app.core.cloud.user.observer.UserStateObserver
import com.cydafen.cloudinterface.user.model.LoginInfo

/** A User observer that is told of logins only: [onLogin] runs each time the account info is updated from a login. */
abstract class LoginCallback : UserStateObserver {
    abstract fun onLogin(info: LoginInfo)

    override fun onUserInfoUpdated(info: LoginInfo) = onLogin(info)

    /** A logout is no login: nothing to tell. */
    override fun onUserInfoCleared(info: LoginInfo?) {
    }
}
