/*
 * Describes one permission's state: whether it is enabled, plus total and remaining counts for
 * uses and sub-items, each bound by Gson to a snake_case key.
 */
package com.cydafen.cloudinterface.bean.permission.response

import com.cydafen.cloudinterface.bean.adcfg.AdPos

import com.google.gson.annotations.SerializedName as c

/**
 * adPos and remainAdCount are body properties, so equals, hashCode, toString and copy ignore them;
 * the constructor defaults, such as remainCount 1, apply when built without arguments.
 */
data class PermissionResponse(
    /**
     * 唯一标识
     */
    @c("key")
    var key: String = "",

    /**
     * 当前权限是否可用。
     * true可用，false不可用。
     */
    @c("enable")
    val enable: Boolean = false,

    /**
     * 子权限可操作的总个数
     */
    @c("limit_subcount")
    var limitSubCount: Int = 1,

    /**
     * 权限受限类型
     */
    @c("limit_type")
    var limitType: Int = 1,

    /**
     * 权限可操作的剩余次数
     */
    @c("remain_count")
    var remainCount: Int = 1,

    /**
     * 子权限剩余的个数
     */
    @c("remain_subcount")
    var remainSubCount: Int = 0,

    /**
     * 权限可操作的总次数
     */
    @c("limit_count")
    var limitCount: Int = 1,

    /**
     * 扩展字段
     */
    @c("extra_msg")
    val extraMsg: String = ""
) {
    /**
     * 权限对应的广告位参数
     */
    var adPos: AdPos? = null

    /**
     * 权限可剩余广告数
     */
    var remainAdCount = 0

}
