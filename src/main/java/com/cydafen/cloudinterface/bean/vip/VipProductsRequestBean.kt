/*
 * Request body for fetching VIP products; adds a "scene" key to the base request.
 */
package com.cydafen.cloudinterface.bean.vip

import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName

class VipProductsRequestBean: RequestBaseBean() {
    @SerializedName("scene")
    var scene: String = ""
}
