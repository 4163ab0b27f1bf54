/*
 * Holds three version numbers read from red_pt_ver, each defaulting to 1 when its key is missing.
 */
package com.cydafen.cloudinterface.bean.commoncfg

import com.google.gson.annotations.SerializedName

class RedPtBean {
    @SerializedName("placard_ver")
    var placardVer: Int = 1

    @SerializedName("tab_widget_ver")
    var tabWidgetVer: Int = 1

    @SerializedName("tab_wp3d_ver")
    var tabWp3dVer: Int = 1
}
