/*
 * Shows the given QR code bitmap in a single ImageView as the dialog's whole content and lets a
 * tap outside cancel the dialog.
 */
package com.cydafen.pdfscan.funclist.dravavia.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog

/** 面对面邀请: 显示我的邀请二维码给好友扫, 点外面关闭 */
class QRCodeInviteDialog(context: Context, private val qrCodeBitmap: Bitmap) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(context).apply { setImageBitmap(qrCodeBitmap) })
        setCanceledOnTouchOutside(true)
    }
}
