/*
 * Observer that, on any Boolean value, moves the scan view pager to page index 2 without smooth
 * scrolling.
 */
package app.tabscan.model

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.tabscan.TabHomeScanFragment

class TabSwitchObserver(val fragment: TabHomeScanFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        fragment.viewBinding!!.tabScanViewpager.setCurrentItem(2, false)
    }
}
