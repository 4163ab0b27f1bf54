/*
 * Fetches InputMethodManager from the view's context on each call. The FromView methods are
 * aliases of the plain ones.
 */
package com.cydafen.commonlib.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘的显示和隐藏
 */
object SoftKeyboardUtil {
    private fun imm(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun showSoftInput(view: View) {
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        // Uses the view's window token, so the view must be attached to a window for the hide to
        // reach it.
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftInputFromView(view: View) = showSoftInput(view)

    @JvmStatic
    fun hideSoftInputFromView(view: View) = hideSoftInput(view)
}
