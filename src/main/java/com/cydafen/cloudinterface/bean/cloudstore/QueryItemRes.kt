/*
 * Reply whose only own field is the boolean data, which stays false when the key is absent.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cydafen.cloudinterface.bean.ResponseBaseBean

@Keep
class QueryItemRes : ResponseBaseBean() {

    @SerializedName("data")
    var data: Boolean = false

}
