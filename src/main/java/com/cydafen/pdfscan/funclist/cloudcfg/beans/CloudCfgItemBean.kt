/*
 * Gson-mapped cloud file entry holding its file_name, url and md5 values as nullable strings.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans

import com.google.gson.annotations.SerializedName

class CloudCfgItemBean {
    @SerializedName("file_name") var fileName: String? = null
    @SerializedName("url") var url: String? = null
    @SerializedName("md5") var md5: String? = null
}
