/*
 * Request model naming the one permission to fetch, serialized by Gson under the permission_key
 * key.
 */
package com.cydafen.cloudinterface.bean.permission.request

import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName as c

data class GetPermissionRequestBean(
    /**
     * 权限的key
     */
    @c("permission_key")
    val permissionKey: String
) : RequestBaseBean()
