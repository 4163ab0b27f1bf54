/*
 * Supplies ViewPager2 pages from a list of tab titles. Each position's title is compared with
 * three localized strings to choose a recent, scan or collect fragment. Any other title gets a
 * PdfAllFragment that receives the title as its "tabname" argument. Each created page is stored in
 * fragmentCache by position as a weak reference, so the map does not keep pages alive.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabfile.FileFragment
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class PdfPageAdapter(
    private val activity: FragmentActivity,
    fm: FragmentManager,
    private val tabDataList: ArrayList<String>,
) : FragmentStateAdapter(fm, activity.lifecycle) {

    var fragmentCache = HashMap<Int, WeakReference<BaseFragment>>()

    override fun getItemCount(): Int {
        return tabDataList.size
    }

    override fun createFragment(position: Int): Fragment {

        var target: BaseFragment?
        target = null
        val tabName = tabDataList[position]
        // Tabs are matched by their displayed text, checked top to bottom, so the first matching
        // string wins.
        when(tabName) {
            activity.getString(R.string.tab_recent) -> target = PdfRecentFragment()
            activity.getString(R.string.common_scan) -> target = FileFragment()
            activity.getString(R.string.tab_collect) -> target = PdfCollectFragment()

            else -> {
                target = PdfAllFragment()
                val bundle = Bundle()
                bundle.putString("tabname", tabDataList[position])
                target.arguments = bundle
            }
        }

        target?.let {
            // Creating a page again for the same position replaces the earlier cache entry.
            fragmentCache[position] = WeakReference(target)
        }

        return target!!
    }

}
