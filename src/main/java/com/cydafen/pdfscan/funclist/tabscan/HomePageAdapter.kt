/*
 * Supplies ViewPager2 with one fragment per tab title, choosing the fragment class by comparing
 * the title with localized tab strings and falling back to CommonScanFragment for any other title.
 * Created fragments are recorded by position as weak references, so the map never keeps a fragment
 * alive, and a re-created position overwrites its old entry.
 */
package com.cydafen.pdfscan.funclist.tabscan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydafen.commonlib.BaseFragment
import java.lang.ref.WeakReference
import com.cydafen.pdfscan.R

class HomePageAdapter(
    private val activity: FragmentActivity,
    fm: FragmentManager,
    tabDataList: ArrayList<String>
) :
    FragmentStateAdapter(fm, activity.lifecycle) {

    /**
     * This is the caller's ArrayList itself, not a copy, so later changes to that list change
     * getItemCount.
     */
    private val tabTitles = tabDataList
    val fragmentRefs = hashMapOf<Int, WeakReference<BaseFragment>>()

    override fun createFragment(position: Int): Fragment {
        val title = tabTitles[position]
        val fragment: BaseFragment
        fragment = when (title) {
            activity.getString(R.string.home_tab_common) -> {
                CommonScanFragment()
            }

            activity.getString(R.string.home_tab_student_teacher) -> {
                StuTeacherFragment()
            }

            activity.getString(R.string.home_tab_certificate) -> {
                CertificateScanFragment()
            }

            else -> {
                CommonScanFragment()
            }
        }

        fragmentRefs[position] = WeakReference(fragment)

        return fragment
    }

    override fun getItemCount(): Int {
        return tabTitles.size
    }
}
