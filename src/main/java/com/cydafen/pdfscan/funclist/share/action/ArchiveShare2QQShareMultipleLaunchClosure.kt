/*
 * A callback taking a Boolean result, the same (Boolean) -> Unit shape as the lambda
 * ArchiveShare2QQ passes to canResolve. On true, it starts the held intent from the handler's
 * context. On false, it shows the share_failure tip through the handler's share object.
 */
package com.cydafen.pdfscan.funclist.share.action

import android.content.Intent

import androidx.core.content.ContextCompat

import com.cydafen.pdfscan.R

import app.share.export.ShareSuccessHandler

class ArchiveShare2QQShareMultipleLaunchClosure(val handler : ShareSuccessHandler<*>, val intent: Intent) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            ContextCompat.startActivity(handler.context, intent, null)
        } else {
            handler.share.showTips(
                handler.context,
                handler.context.getString(R.string.share_failure)
            )
        }
    }
}
