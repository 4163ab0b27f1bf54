/*
 * Describes one grant of membership time. source_type picks a label, and toString prints that
 * label with the granted days and the update time.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cydafen.cloudinterface.bean.ResponseBaseBean

@Keep
class AddVipRecordMsg : ResponseBaseBean() {

    @SerializedName("expires_in")
    var expiresIn: Int = 0

    @SerializedName("source_type") // (1:管理员添加, 2:支付获得, 3:邀请获得, 4:分享朋友圈获得, 5:游客账号转让获得)
    var srcType = 0

    @SerializedName("updated_at")
    var updatedAt: String = ""

    /**
     * Codes outside 1..5 give an empty label.
     */
    private val srcStr
        get() = when (srcType) {
            1 -> "管理员添加"
            2 -> "支付获得"
            3 -> "邀请获得"
            4 -> "分享朋友圈获得"
            5 -> "游客账号转让获得"
            else -> ""
        }

    override fun toString(): String {
        // Seconds become whole days by integer division: 2592000 / 60 / 60 / 24 = 30, and anything
        // under 86400 prints 0.
        return "${srcStr} ${expiresIn / 60 / 60 / 24} 天，时间：${updatedAt}"
    }

}
