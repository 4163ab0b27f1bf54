package com.cydafen.pdfscan.funclist.share.action

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import app.share.action.ShareActionBase
import app.share.model.ShareModel4OCR

/** Sends a text (an OCR result, an invite text) to QQ; tells the user when QQ cannot take it. */
class OCRShare2QQ : ShareActionBase<ShareModel4OCR>() {
    override fun share(context: Context, data: ShareModel4OCR) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, data.ocrText)
        canResolve(context, intent, FileShare2QQPerformClosure(context, intent))
    }
}
