/*
 * Gson model for one VIP product entry. Gson calls the no-argument constructor, so keys missing
 * from the JSON keep these defaults, such as original price 1500, scene "release" and the preset
 * title.
 */
package com.cydafen.cloudinterface.bean.vip.payproducts

import com.google.gson.annotations.SerializedName

class ProductBean {
    @SerializedName("add_vip_time")
    var addVipTime = 0

    @SerializedName("current_price")
    var currentPrice = 0

    @SerializedName("header_remain_secs")
    var headerRemainSec = 0

    @SerializedName("id")
    var id = 0

    @SerializedName("is_select")
    var isSelect = false

    @SerializedName("scene")
    var scene = "release"

    @SerializedName("original_price")
    var originalPrice = 1500

    @SerializedName("header_text")
    var headerText = ""

    @SerializedName("footer_text")
    var footerText = ""

    @SerializedName("title")
    var title = "连续包月"
}
