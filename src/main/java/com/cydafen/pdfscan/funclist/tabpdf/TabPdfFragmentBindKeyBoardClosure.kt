/*
 * Handles a touch event for TabPdfFragment. When the search field has focus and the raw touch
 * point lies outside its global visible rectangle, the field loses focus and the fragment syncs
 * the keyboard for it. A touch inside the field, or any touch while the field is unfocused,
 * changes nothing.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.graphics.Rect
import android.view.MotionEvent

class TabPdfFragmentBindKeyBoardClosure(private val fragment: TabPdfFragment) :
    (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        fragment.viewBinding!!.apply {
            if (tabpdfEdittextSearch.isFocused) {
                val outRect = Rect()
                tabpdfEdittextSearch.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    tabpdfEdittextSearch.clearFocus()
                    // 隐藏键盘
                    fragment.syncKeyboard(tabpdfEdittextSearch)
                }
            }
        }
    }
}
