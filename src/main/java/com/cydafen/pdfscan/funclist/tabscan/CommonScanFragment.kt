/*
 * Builds a scan tab page whose content is made lazily: onCreateView returns a root binding with a
 * loading tip and a container, and the first onResume inflates the real content, hides the tip and
 * fills a RecyclerView with the rows from createToolItems. Subclasses change the page by
 * overriding createToolItems, which wraps a tool list in a grid adapter from createGridAdapter.
 * That adapter routes taps by item name: two names get special handling, and any other opens
 * CameraActivity with the item's picture mode. Both bindings are kept for the life of the fragment
 * instance, so the content is built once.
 */
package com.cydafen.pdfscan.funclist.tabscan

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.res2.ToastUtil
import app.util.AppInfo as AppUtil
import app.core.common.util.LocaleHelper
import app.analytics.FeedbackTracker
import app.analytics.ScanTabClickTracker
import app.tabscan.model.GridItemType
import app.tabscan.model.ItemTypeFour
import app.tabscan.model.ItemTypeThree
import app.tabscan.model.ScanItem
import app.tabscan.model.ScanItemType
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabScanFragmentBinding
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.tabnav.TabName

open class CommonScanFragment : BaseFragment() {

    private var bindingRoot: FragmentContentViewBinding? = null
    var bindingContent: TabScanFragmentBinding? = null
    private lateinit var scanFragmentAdapter: ScanFragmentAdapter

    /**
     * Replaces the grid adapter's items with toolItems and installs the tap handler. Names are
     * compared against strings looked up at tap time, while the list entries got their names when
     * HomeScanViewModel's lists were filled, so both must resolve to the same text.
     */
    fun createGridAdapter(toolItems: MutableList<ScanItem>): ScanGridAdapter {
        return ScanGridAdapter(requireContext()).apply {
            items.clear()
            items.addAll(toolItems)
            notifyDataSetChanged()
            onItemClickListener = BaseAdapter.OnItemClickListener { _, position ->
                val item = items[position]
                ScanTabClickTracker.trackScanTabClick(item.name)

                if (item.name == AppUtil.getContext().getString(R.string.common_more_card)) {//证件反馈
                    LocaleHelper.applyLocale(requireContext())
                    FeedbackTracker.trackFeedback("点击证件反馈", "")
                    ToastUtil.show(R.string.certificate_feedback_thanks)
                    return@OnItemClickListener
                }
                if(item.name == AppUtil.getContext().getString(R.string.scan_item_more_tools)) {
                    ActivityMain.startWithTab(requireActivity(), TabName.TAB_TOOL)
                    return@OnItemClickListener
                }

                // Every other item opens the camera with its own pictureMode, tagged as started
                // from the home tab; the fragment's context is cast to Activity here.
                CameraActivity.launch(
                    this@CommonScanFragment.context as Activity, item.pictureMode, Mode.PictureFrom.HOME_TAB
                )
            }
        }
    }

    open fun createToolItems(): MutableList<ScanItemType> {
        return mutableListOf(
            ItemTypeThree(),
            GridItemType(createGridAdapter(HomeScanViewModel.primaryTools)),
            ItemTypeFour()
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // bindingContent is never cleared, so this block runs only on the first resume of this
        // instance; later resumes, including after the view is recreated, reuse the content
        // already added to the retained root.
        if (null == bindingContent) {
            bindingContent = TabScanFragmentBinding.inflate(LayoutInflater.from(requireContext()))
            bindingRoot!!.loadingTip.visibility = View.GONE
            bindingRoot!!.contentContainer.addView(bindingContent!!.root)

            //init viewModel
            ViewModelProvider(this)[HomeScanViewModel::class.java]

            //init component
            scanFragmentAdapter = ScanFragmentAdapter(requireContext())
            // createToolItems is open, so a subclass such as CertificateScanFragment supplies its
            // own rows here.
            scanFragmentAdapter.setItems(createToolItems())

            bindingContent!!.rvPdfTool.layoutManager = LinearLayoutManager(requireContext())
            bindingContent!!.rvPdfTool.adapter = scanFragmentAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The root binding is kept after onDestroyView, so a recreated view gets the same
        // hierarchy back instead of a fresh inflate.
        if (null == bindingRoot) {
            bindingRoot = FragmentContentViewBinding.inflate(inflater)
        }
        return bindingRoot!!.root
    }
    
    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

        releaseResources()
    }
}
