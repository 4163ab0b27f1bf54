package com.cydafen.cloudinterface.bean.permission.request

import com.cydafen.cloudinterface.bean.RequestBaseBean

import com.google.gson.annotations.SerializedName as c

/**
 * 扣减权限次数的请求参数
 */
data class DoDeducePermissionCountRequestBean(
    /**
     * 权限key
     */
    @c("permission_key")
    val permissionKey: String,

    /**
     * 要扣减的值
     */
    @c("deduce_count")
    val deduceCount: Int
) : RequestBaseBean()
