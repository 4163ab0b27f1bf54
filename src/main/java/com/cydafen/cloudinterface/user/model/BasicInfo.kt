/*
 * Mutable holder for a user's profile text fields, each starting null until assigned.
 */
package com.cydafen.cloudinterface.user.model

class BasicInfo {
    var nickname: String? = null
    var avatar: String? = null
    var wxNickname: String? = null
    var mobile: String? = null
    var registerTime: String? = null
}
