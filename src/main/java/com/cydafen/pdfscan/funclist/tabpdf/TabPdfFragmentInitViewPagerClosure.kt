/*
 * Page-change callback for the tab ViewPager2. On each selection it clears the search text, hides
 * the search bar if it is shown, records two tab-show events and refreshes the permission tip.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import androidx.viewpager2.widget.ViewPager2
import app.analytics.PdfSubTabTracker
import app.core.common.event.EventTracker

class TabPdfFragmentInitViewPagerClosure(private val fragment: TabPdfFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.apply {
            //切换pag需要关闭搜索
            viewBinding!!.tabpdfEdittextSearch.text.clear()
            if (isSearchVisible()) {
                hideSearchBar()
            }
            // position indexes tabDataList directly, so that list needs one entry per page.
            PdfSubTabTracker.trackPdfSubTabShow(tabDataList[position])
            EventTracker.track("file_tab_page_selected", tabDataList[position])

            updatePermissionTip()
        }
    }
}
