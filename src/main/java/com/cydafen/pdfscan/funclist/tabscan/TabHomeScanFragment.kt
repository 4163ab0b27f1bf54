/*
 * Hosts the home scan tab. onCreateView returns a container with a loading tip. The first onResume
 * inflates the real layout into that container and wires a three-page ViewPager2 to a
 * MagicIndicator title strip. tabDataList holds the page titles, which the title adapter, the page
 * adapter and TabPageChangeCallback all read, so it must be filled before they run. Later resumes
 * return early.
 */
package com.cydafen.pdfscan.funclist.tabscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabHomeFragmentBinding
import app.core.common.event.EventTracker
import app.tabscan.model.TabSwitchObserver
import app.tabscan.model.TabTitleAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ext.widget.indicator.pager.MagicIndicatorPageListener

class TabHomeScanFragment : BaseFragment() {
    var bindingRoot: FragmentContentViewBinding? = null

    var viewBinding: TabHomeFragmentBinding? = null

    lateinit var tabDataList: ArrayList<String>
    private lateinit var scanPageAdapter: HomePageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root binding is created once per fragment instance, and the same root is returned on
        // later onCreateView calls.
        if (bindingRoot == null) {
            bindingRoot = FragmentContentViewBinding.inflate(inflater)
        }

        return bindingRoot!!.root
    }

    override fun onResume() {
        super.onResume()

        // A non-null viewBinding means setup already ran. This keeps the content from being added
        // twice.
        if (viewBinding != null) {
            return
        }

        val rootBinding = TabHomeFragmentBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.tab_home_fragment, null, false))
        viewBinding = rootBinding
        bindingRoot!!.loadingTip.visibility = View.GONE
        bindingRoot!!.contentContainer.addView(viewBinding!!.root)

        val tabTitleList = arrayOf(
            getString(R.string.common_scan),
            getString(R.string.common_student_and_teacher),
            getString(R.string.guide_certificate_title),
        ).toList()

        // The title order fixes the page order: 0 is scan, 1 is student and teacher, 2 is
        // certificate. The position lookups in TabPageChangeCallback index this list.
        tabDataList = ArrayList(tabTitleList)
        val magicIndicator: MagicIndicator = viewBinding!!.magicIndicator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = TabTitleAdapter(this)
        magicIndicator.navigator = commonNavigator
        // Pager scroll and selection events are forwarded to the indicator, so the title strip
        // follows swipes.
        viewBinding!!.tabScanViewpager.registerOnPageChangeCallback(MagicIndicatorPageListener(magicIndicator))
        scanPageAdapter = HomePageAdapter(requireActivity(), childFragmentManager, tabDataList)

        viewBinding!!.tabScanViewpager.apply {
            adapter = scanPageAdapter
            registerOnPageChangeCallback(TabPageChangeCallback(this@TabHomeScanFragment))
        }

        viewBinding!!.tabScanViewpager.setCurrentItem(0, false)

        // The scroll_to_certificate event is observed with this fragment as lifecycle owner, so
        // delivery follows the fragment's lifecycle.
        EventTracker.listenEvent("scroll_to_certificate", Boolean::class.java).observe(this, TabSwitchObserver(this))
    }

    companion object {

        /**
         * tabDataList is lateinit, so calling this before the first onResume throws
         * UninitializedPropertyAccessException.
         */
        fun getTabDataList(fragment: TabHomeScanFragment): ArrayList<String> {
            return fragment.tabDataList
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses the answer of the child page currently shown, found through the adapter's weak
     * references by pager position. Returns false when that page was never created or has been
     * collected. This needs onResume setup to have run, because scanPageAdapter and viewBinding
     * are read unguarded.
     */
    override fun isLazyLoadEnabled(): Boolean {
        val f: BaseFragment? = scanPageAdapter.fragmentRefs[viewBinding!!.tabScanViewpager.currentItem]?.get()
        if (f != null) {
            return f.isLazyLoadEnabled()
        }

        return false
    }
}
