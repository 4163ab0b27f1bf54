/*
 * Mutable VIP record whose fields are non-null and start at defaults.
 */
package com.cydafen.cloudinterface.user.model

class VipInfo {
    var isVip: Int = 0
    var level: Int = 0
    var payTimes: Int = 0
    var expireTime: Long = 0
    var vipPackage: String = ""
}
