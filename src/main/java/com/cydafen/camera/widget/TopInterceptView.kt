/*
 * Passes every touch on this view to an optional listener; with none set, touches are reported
 * unhandled so they can reach views beneath.
 */
package com.cydafen.camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class TopInterceptView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {


    var cameraTouchListener : CameraTouchListener? = null

    interface CameraTouchListener{
        fun handleTouch(event : MotionEvent): Boolean
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {

        return cameraTouchListener?.handleTouch(event)?:false
    }
}
