/*
 * Login methods, each paired with a fixed integer value from 1 to 7.
 */
package com.cydafen.cloudinterface.user.model

enum class LoginType(val value: Int) {
    QQ(1), WECHAT(2), WECHAT_H5(3), MOBILE(4), FAST(5), TOURIST(6), QQMINI(7)
}
