/*
 * Reports each selected page of the home scan pager, using the title at that position in the
 * fragment's tabDataList.
 */
package com.cydafen.pdfscan.funclist.tabscan

import androidx.viewpager2.widget.ViewPager2
import app.analytics.PdfSubTabTracker

class TabPageChangeCallback(private val fragment: TabHomeScanFragment): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        PdfSubTabTracker.trackPdfSubTabShow(TabHomeScanFragment.getTabDataList(fragment)[position])
    }
}
