package com.cydafen.cloudinterface.bean.permission.request

import com.cydafen.cloudinterface.bean.RequestBaseBean

import g.g.b.a.c

data class GetPermissionRequestBean(
    /**
     * 权限的key
     */
    @c("permission_key")
    val permissionKey: String
) : RequestBaseBean()
