/*
 * Wraps a Kotlin lambda as an OnActionDownListener, so CustomRelativeLayout can pass each
 * ACTION_DOWN event to it.
 */
package com.cydafen.pdfscan.funclist.tabfile.view

import android.view.MotionEvent
import com.cydafen.pdfscan.funclist.tabfile.view.CustomRelativeLayout.OnActionDownListener

class ActionDownListenerAdapter(private val block: (MotionEvent) -> Unit) : OnActionDownListener {
    override fun onActionDown(ev: MotionEvent) {
        block(ev)
    }
}
