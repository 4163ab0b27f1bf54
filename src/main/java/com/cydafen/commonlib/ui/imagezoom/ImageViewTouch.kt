package com.cydafen.commonlib.ui.imagezoom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

// The zoomable image view that also tells a listener about flings (the editor hides its text input on a fling)
open class ImageViewTouch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    it.sephiroth.android.library.imagezoom.ImageViewTouch(context, attrs, defStyle) {

    interface OnFlingListener {
        fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float)
    }

    var flingListener: OnFlingListener? = null

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        flingListener?.onFling(e1, e2, velocityX, velocityY)
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
