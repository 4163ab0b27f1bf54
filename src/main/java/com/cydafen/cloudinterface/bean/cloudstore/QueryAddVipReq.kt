/*
 * Request for a uid's membership records. It sends uid and pass at the top level beside the
 * inherited common block.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cydafen.cloudinterface.bean.RequestBaseBean

@Keep
class QueryAddVipReq : RequestBaseBean() {
    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("pass")
    var pass: String = ""
}
