/*
 * Gson wrapper for the cloud_file_list array, which stays null when the key is absent.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans

import com.google.gson.annotations.SerializedName

class CloudCfgListBean {
    @SerializedName("cloud_file_list") var cloudFileList: List<CloudCfgItemBean>? = null
}
