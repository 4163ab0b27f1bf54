/*
 * A Boolean callback holding a context and an intent. On true, it starts the intent from that
 * context. On false, it reports share_failure as a toast through ToastUtil.
 */
package com.cydafen.pdfscan.funclist.share.action

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.cydafen.pdfscan.R

import app.res2.ToastUtil

class FileShare2WechatDoShareByIntentClosure(val context: Context, val intent: Intent): (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            ContextCompat.startActivity(context, intent, null)
        } else {
            ToastUtil.show(R.string.share_failure)
        }
    }
}
