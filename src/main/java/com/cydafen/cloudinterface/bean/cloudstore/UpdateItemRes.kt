/*
 * Declares no fields of its own; only ttl and resp_common from the base are read.
 */
package com.cydafen.cloudinterface.bean.cloudstore

import androidx.annotation.Keep
import com.cydafen.cloudinterface.bean.ResponseBaseBean

@Keep
class UpdateItemRes : ResponseBaseBean() {

}
