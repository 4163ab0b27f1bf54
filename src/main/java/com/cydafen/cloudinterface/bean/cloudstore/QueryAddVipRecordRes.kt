/*
 * Reply that carries UserVipRecord entries under the vips key, each with its own list of grants.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cydafen.cloudinterface.bean.ResponseBaseBean

@Keep
class QueryAddVipRecordRes: ResponseBaseBean() {
    @SerializedName("vips")
    var vipData: List<UserVipRecord> = arrayListOf()
}
