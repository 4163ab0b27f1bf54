/*
 * Shows a subclass-supplied view-binding root as the dialog's content, with no title and over a
 * transparent window background. In onCreate, createLayoutParams decides whether setContentView
 * gets explicit layout params or keeps the root's own.
 */
package com.cydafen.pdfscan.funclist.dravavia.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * 领取会员类弹窗: 子类给出内容布局, 透明背景
 */
abstract class BaseReceiveDialog(activity: Activity) : Dialog(activity) {

    abstract fun getBinding(): ViewBinding

    /** The content's layout params when the dialog sizes it; null keeps the content's own. */
    open fun createLayoutParams(): ViewGroup.LayoutParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView adds content, so this
        // call stays ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val params = createLayoutParams()
        if (params != null) setContentView(getBinding().root, params) else setContentView(getBinding().root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
