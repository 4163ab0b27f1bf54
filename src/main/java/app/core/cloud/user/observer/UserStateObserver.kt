package app.core.cloud.user.observer

import com.cydafen.cloudinterface.user.model.LoginInfo

/** Told by User when the account info is updated from a login or cleared. */
interface UserStateObserver {
    fun onUserInfoUpdated(info: LoginInfo)

    fun onUserInfoCleared(info: LoginInfo?)
}
