/*
 * Routes each single-argument setCurrentItem call to the two-argument form with smoothScroll
 * false, so page changes jump directly.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 无切换动画ViewPager
 */
class ViewPagerNoAnim(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
