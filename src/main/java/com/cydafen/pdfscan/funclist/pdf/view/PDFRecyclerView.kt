/*
 * RecyclerView that reports single taps to a click listener. onInterceptTouchEvent feeds every
 * event to a GestureDetector, and its onSingleTapUp calls the listener stored by
 * setOnClickListener. The result of super is still returned, so scrolling and child touches work
 * as usual.
 */
package com.cydafen.pdfscan.funclist.pdf.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PDFRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private var clickListener: View.OnClickListener? = null

    private val tapListener = TapListener()
    private var gestureDetector = GestureDetector(tapListener)

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        e?.let {
            // The detector only observes the event; its result does not change interception.
            gestureDetector.onTouchEvent(it)
        }
        return super.onInterceptTouchEvent(e)
    }

    private inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            clickListener?.let {
                it.onClick(this@PDFRecyclerView)
                return true // return true if the event was handled, false otherwise.
            }
            return false
        }
    }

    /**
     * super is not called, so View's own click handling never gets the listener; only the tap
     * detector fires it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }
}
