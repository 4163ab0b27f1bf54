package app.core.cloud.user.listener

import app.core.cloud.user.observer.UserStateObserver
import com.cydafen.cloudinterface.user.model.LoginInfo

/** A user state observer told in login, info-changed and logout terms: an update is a change, a clear is a logout. */
interface UserInfoStateListener : UserStateObserver {
    fun onLoginSuccess(info: LoginInfo)

    fun onUserInfoChanged(info: LoginInfo?)

    fun onLogout()

    override fun onUserInfoUpdated(info: LoginInfo) = onUserInfoChanged(info)

    override fun onUserInfoCleared(info: LoginInfo?) = onLogout()
}
