/*
 * Unbind request body; with no SerializedName, Gson uses the names type and code.
 */
package com.cydafen.cloudinterface.bean.logout.request

import com.cydafen.cloudinterface.bean.RequestBaseBean

data class UnbindReqBean(
        val type : Int,
        val code : String
) : RequestBaseBean()
