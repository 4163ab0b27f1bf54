/*
 * Gson model of one app entry in the conversion config: name, logo URL, description, a loop value,
 * a max_loop_level that defaults to 3, and a list of scan paths that is empty by default.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans.convert

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AppItemBean {
    @SerializedName("app_name")
    var appName: String = ""

    @SerializedName("app_logo")
    var iconUrl: String = ""

    @SerializedName("file_desc")
    var desc: String = ""

    @SerializedName("loop")
    var loop: Int = 0

    @SerializedName("max_loop_level")
    var maxLoopLv: Int = 3

    @SerializedName("scan_paths")
    var pathList: ArrayList<String> = ArrayList()
}
