/*
 * Gson model of the normal config block. The two flags are Ints rather than Booleans and stay 0
 * when their keys are missing. The version string stays empty.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GeneralBean {

    /**
     * 是否显示广告
     */
    @SerializedName("ad_enable")
    var adEnable: Int = 0

    /**
     * 华为文档扫描套件备案是否通过
     */
    @SerializedName("hw_success")
    var hwExaminationPassed: Int = 0

    /**
     * 最新华为文档扫描套件的版本号
     */
    @SerializedName("hw_latest_ver")
    var hwLatestVer: String = ""
}
