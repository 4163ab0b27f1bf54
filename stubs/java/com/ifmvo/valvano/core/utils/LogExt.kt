// Stand-in for the log helpers of the ValvaNo ad aggregator (com.ifmvo.valvano.core.utils.logi; not served):
// info lines to android.util.Log when ValvaNo's log printing is on.
package com.ifmvo.valvano.core.utils

import android.util.Log
import com.ifmvo.valvano.core.ValvaNo

fun logi(msg: String, tag: String = "ValvaNo") {
    if (ValvaNo.printLogEnable) Log.i(tag, msg)
}

@JvmName("logiText")
fun String.logi(tag: String = "ValvaNo") = logi(this, tag)
