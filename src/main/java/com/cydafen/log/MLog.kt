/*
 * Passes error messages, optionally with a throwable, to Android's Log.
 */
package com.cydafen.log

import android.util.Log

object MLog {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun e(tag: String, msg: String, tr: Throwable) {
        Log.e(tag, msg, tr)
    }
}
