/*
 * Gson-mapped data class that wraps the permission_list array of VipPermissionItemBean entries.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission

import com.google.gson.annotations.SerializedName

data class VipPermissionBean(
    @SerializedName("permission_list") val permissionList: List<VipPermissionItemBean>
)
