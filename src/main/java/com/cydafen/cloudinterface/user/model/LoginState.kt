/*
 * Closed set of three login states, each a singleton compared by identity.
 */
package com.cydafen.cloudinterface.user.model

sealed class LoginState {
    object IDLE : LoginState()
    object LOGINING : LoginState()
    object SUCCESS : LoginState()
}
