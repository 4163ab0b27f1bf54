/*
 * Mutable login result whose numeric flags default to 0, except isTourist (1) and from (-1).
 */
package com.cydafen.cloudinterface.user.model

class LoginInfo {
    var uid: String? = null
    var token: String? = null
    var tid: Int = 0
    var isNewUser: Int = 0
    var isWeChatBound: Int = 0
    var isMobileBound: Int = 0
    var isTourist: Int = 1
    var from: Int = -1
}
