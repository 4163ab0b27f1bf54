/*
 * Holds the purchasable VIP products; if "pay_setting_selected" is absent, Gson keeps the empty
 * list default.
 */
package com.cydafen.cloudinterface.bean.vip

import com.cydafen.cloudinterface.bean.ResponseBaseBean
import com.cydafen.cloudinterface.bean.vip.payproducts.ProductBean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VipProductsResponse: ResponseBaseBean() {
    @SerializedName("pay_setting_selected")
    var paySettingsSelected: List<ProductBean> = ArrayList()
}
