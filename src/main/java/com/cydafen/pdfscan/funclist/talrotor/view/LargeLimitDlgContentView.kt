/*
 * FrameLayout holding an optional settable CallBack whose interface declares no methods; its
 * constructor needs all three arguments.
 */
package com.cydafen.pdfscan.funclist.talrotor.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LargeLimitDlgContentView constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    var callBack: CallBack? = null

    interface CallBack {
    }
}
