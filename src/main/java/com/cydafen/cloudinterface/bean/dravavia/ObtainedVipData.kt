/*
 * Gson reply extending ResponseBaseBean with one flag, need_pop_tips, which stays false when the
 * key is absent.
 */
package com.cydafen.cloudinterface.bean.dravavia

import com.cydafen.cloudinterface.bean.ResponseBaseBean

import com.google.gson.annotations.SerializedName

class ObtainedVipData: ResponseBaseBean() {
    @SerializedName("need_pop_tips")
    var needPopVipTips = false
}
