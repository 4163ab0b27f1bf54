/*
 * Backs a ViewPager2: the order of tabNames decides which fragment sits at each position, and
 * getItemCount follows its size, so callers fill tabNames before the pager uses it. createFragment
 * records each page in a weak cache, and getFragmentAt returns null before a page is created or
 * after its fragment has been collected.
 */
package com.cydafen.pdfscan.funclist.tabnav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.funclist.dravavia.invitehome.InviteFragment
import com.cydafen.pdfscan.funclist.tabme.MeFragment
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment
import com.cydafen.pdfscan.funclist.tabpdftool.ToolFragment
import com.cydafen.pdfscan.funclist.tabscan.TabHomeScanFragment
import java.lang.ref.WeakReference

class HomePageAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

    /**
     * Mutable and public; the order of entries is the page order.
     */
    val tabNames = ArrayList<TabName>()
    /**
     * Weak references, so this cache does not keep fragments alive.
     */
    private val fragmentCache = HashMap<Int, WeakReference<BaseFragment>>()

    fun getFragmentAt(position: Int): BaseFragment? {
        return fragmentCache[position]?.get()
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: BaseFragment? = null
        // TAB_SCAN and TAB_NONE both fall through to the home scan fragment.
        when (tabNames[position]) {
            TabName.TAB_FILE -> fragment = TabPdfFragment()
            TabName.TAB_TOOL -> fragment = ToolFragment()
            TabName.TAB_ME -> fragment = MeFragment()
            TabName.TAB_INVITE -> fragment = InviteFragment()
            else -> fragment = TabHomeScanFragment()
        }
        // A recreated page overwrites the earlier entry for its position.
        fragmentCache[position] = WeakReference(fragment)
        return fragment
    }

    override fun getItemCount(): Int = tabNames.size
}
