/*
 * Wraps a permission lookup; adSceneCfg is outside the primary constructor, so data-class equals
 * and copy ignore it.
 */
package com.cydafen.cloudinterface.bean.permission.response

import com.cydafen.cloudinterface.bean.ResponseBaseBean
import com.cydafen.cloudinterface.bean.adcfg.AdCfgResp

data class GetPermissionResponseBean(
    val permission: PermissionResponse
) : ResponseBaseBean() {
    var adSceneCfg: AdCfgResp? = null
}
