/*
 * SMS code reply with no SerializedName annotations, so Gson matches JSON keys to property names.
 */
package com.cydafen.cloudinterface.bean.login.response

import com.cydafen.cloudinterface.bean.ResponseBaseBean

data class SendSMSCodeRespBean(
        val mobile : String,
        val type : String,
        val expires : String
) : ResponseBaseBean()
