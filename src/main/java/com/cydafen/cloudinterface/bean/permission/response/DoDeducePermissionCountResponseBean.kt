/*
 * Response to a deduct-count request, reporting through remainCount how many uses are left.
 */
package com.cydafen.cloudinterface.bean.permission.response

import com.cydafen.cloudinterface.bean.ResponseBaseBean

import com.google.gson.annotations.SerializedName as c

data class DoDeducePermissionCountResponseBean(
    /**
     * 剩余的个数
     */
    @c("remain_count")
    val remainCount: Int
): ResponseBaseBean()
