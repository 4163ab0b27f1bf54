/*
 * A ViewPager whose paging by touch can be switched off at runtime through a single flag.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可禁止滑动的ViewPager
 */
class CustomViewPager(context: Context, attrs: AttributeSet): ViewPager(context, attrs) {

    var userInputEnabled: Boolean = true


    /**
     * When userInputEnabled is false, both methods return false before calling the superclass, so
     * the pager neither steals nor handles the gesture and it stays with the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return userInputEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return userInputEnabled && super.onTouchEvent(ev)
    }
}
