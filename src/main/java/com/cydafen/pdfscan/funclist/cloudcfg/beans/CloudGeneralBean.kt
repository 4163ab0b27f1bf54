/*
 * Gson root of the cloud config, holding the normal block and the vip_permissions block. Either
 * one stays null when its key is absent.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionBeans

@Keep
class CloudGeneralBean {

    @SerializedName("normal")
    var generalBean: GeneralBean? = null
    @SerializedName("vip_permissions")
    var vipPermissionBeans: VipPermissionBeans? = null
}
