/*
 * A RelativeLayout that tells an optional listener whenever a touch gesture begins inside it,
 * without changing how touches are dispatched.
 */
package com.cydafen.pdfscan.funclist.tabfile.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class CustomRelativeLayout : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    var touchListener: OnActionDownListener? = null

    /**
     * This only observes the event: returning the superclass result leaves interception unchanged,
     * so child views still receive the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            touchListener?.onActionDown(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    interface OnActionDownListener {
        fun onActionDown(ev: MotionEvent)
    }

    /**
     * Replaces any listener set earlier, since only one touchListener is held.
     */
    fun setOnActionDownListener(block: (MotionEvent) -> Unit) {
        touchListener = ActionDownListenerAdapter(block)
    }
}
