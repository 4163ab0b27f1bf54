/*
 * Shows a 1-based "current/total" page label whenever ViewPager2 selects a page; position 0 of 3
 * pages shows 1/3. pages.size is read on each call.
 */
package com.cydafen.mlkit.translate

import androidx.viewpager2.widget.ViewPager2

internal class TranslateFragmentInitViewPagerPageCounterClosure(
    private val fragment: TranslateFragment,
    private val pages: ArrayList<*>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.translateCurPage.text = "${position + 1}/${pages.size}"
    }
}
