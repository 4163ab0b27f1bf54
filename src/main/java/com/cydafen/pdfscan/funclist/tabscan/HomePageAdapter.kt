package com.cydafen.pdfscan.funclist.tabscan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydafen.commonlib.BaseFragment
import java.lang.ref.WeakReference

class HomePageAdapter(
    private val activity: FragmentActivity,
    fm: FragmentManager,
    tabDataList: ArrayList<String>
) :
    FragmentStateAdapter(fm, activity.lifecycle) {

    private val tabTitles = tabDataList
    val fragmentRefs = hashMapOf<Int, WeakReference<BaseFragment>>()

    override fun createFragment(position: Int): Fragment {
        val title = tabTitles[position]
        val fragment: BaseFragment
        fragment = when (title) {
            activity.getString(2131755285) -> {
                CommonScanFragment()
            }

            activity.getString(2131755296) -> {
                StuTeacherFragment()
            }

            activity.getString(2131755171) -> {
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
