/*
 * Hosts a tabbed document browser: a ViewPager2 of per-type pages with a tab indicator, a search
 * bar, a category title bar and a storage-permission tip. The view is built in two stages:
 * onCreateView inflates only a reusable shell, and the first onResume inflates the real layout,
 * wires the tabs, listeners and category cache, and fills viewBinding. Most methods dereference
 * viewBinding with !!, so they assume that first onResume has run. Search, back handling and the
 * more-menu branch on isScanTab(): the scan page is driven through its FileFragment, while the
 * other pages go through the shared GCoreWrapper caches.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.cydafen.commonlib.BaseFragment
import com.cydafen.commonlib.util.AndroidDataFileUtil
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.commonlib.util.SoftKeyboardUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabPdfFragmentBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.sdcard.ActivitySDCardBrowser
import com.cydafen.pdfscan.funclist.tabfile.FileFragment
import com.cydafen.pdfscan.funclist.tabfile.FileFragmentShowMenuMoreClosure
import com.cydafen.pdfscan.funclist.tabfile.FileFragmentShowMenuMoreAllFilesClosure
import com.cydafen.pdfscan.funclist.tabfile.FileFragmentShowMenuMoreRecentClosure
import com.cydafen.pdfscan.funclist.tabfile.FileFragmentShowMenuMoreCollectionClosure
import com.cydafen.pdfscan.funclist.tabfile.FileFragmentShowMenuMoreSettingClosure
import app.filebrowser.callback.OnPathSelectedListener
import app.pdf.tab.ClearDataClickListener
import app.pdf.tab.NoOpClickListener
import app.pdf.tab.SearchClearClickListener
import app.pdf.tab.SearchTextWatcher
import app.pdf.tab.TabPdfPagerAdapter
import app.popup.PopupMenu
import app.util.ThreadUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.TabPdfSearchClickListener
import ext.widget.indicator.pager.MagicIndicatorPageListener

class TabPdfFragment : BaseFragment(), OnPathSelectedListener {

    /**
     * Stays null until the first onResume builds the content layout; it is not inflated in
     * onCreateView.
     */
    @JvmField
    var viewBinding: TabPdfFragmentBinding? = null
    private lateinit var scanPageAdapter: PdfPageAdapter
    /**
     * Inflated only when null, so a recreated view reuses the same shell root.
     */
    private var bindingRoot: FragmentContentViewBinding? = null

    /**
     * Tab titles in pager order; index 0 is the scan tab, which isScanTab and updatePermissionTip
     * rely on.
     */
    internal lateinit var tabDataList: ArrayList<String>

    /**
     * Looks up the page at the pager's current position in the adapter's cache; yields null if no
     * entry exists or the held reference returns null.
     */
    internal fun currentFragment(): BaseFragment? {
        return scanPageAdapter.fragmentCache.get(viewBinding!!.tabScanViewpager.currentItem)?.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null check lets the shell be inflated once and returned again when the view is
        // recreated.
        if (null == bindingRoot) {
            bindingRoot = FragmentContentViewBinding.inflate(inflater)
        }

        return bindingRoot!!.root
    }

    override fun onDestroy() {
        // Pairs with the registerListener call made during the first onResume.
        GCoreWrapper.getIns().cache.fileCategory.unRegisterListener(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen closes search, which also restores the unfiltered list if text was
        // typed.
        if (isSearchVisible()) {
            hideSearchBar()
        }
    }

    override fun onResume() {
        super.onResume()

        // The content is built only once; later resumes skip this block and only refresh the
        // permission tip.
        if (null == viewBinding) {
            viewBinding = TabPdfFragmentBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.tab_pdf_fragment, null))
            bindingRoot!!.loadingTip.visibility = View.GONE
            bindingRoot!!.contentContainer.addView(viewBinding!!.root)

            // Order matters: position 0 must stay the scan entry, and the pager adapter receives
            // this same list.
            tabDataList = arrayListOf<String>().apply {
                add(getString(R.string.common_scan))
                add(getString(R.string.common_all))
                add(getString(R.string.pdf))
                add(getString(R.string.word))
                add(getString(R.string.excel))
                add(getString(R.string.ppt))
                add(getString(R.string.html))
                add(getString(R.string.txt))
                add(getString(R.string.epub))
                add(getString(R.string.common_other))
            }

            val magicIndicator = viewBinding!!.magicIndicator
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = TabPdfPagerAdapter(this)
            magicIndicator.navigator = commonNavigator

            // Forwards pager page changes to the indicator so the highlighted tab follows swipes.
            viewBinding!!.tabScanViewpager.registerOnPageChangeCallback(MagicIndicatorPageListener(magicIndicator))
            viewBinding!!.tabScanViewpager.let {
                scanPageAdapter = PdfPageAdapter(requireActivity(), childFragmentManager, tabDataList)
                it.adapter = scanPageAdapter
                it.registerOnPageChangeCallback(TabPdfFragmentInitViewPagerClosure(this))
                // Starts on the scan tab without a page animation.
                it.setCurrentItem(0, false)
            }

            viewBinding?.root?.setOnActionDownListener(TabPdfFragmentBindKeyBoardClosure(this))
            viewBinding!!.tabpdfEdittextSearch.clearFocus()
            viewBinding!!.tabpdfEdittextSearch.addTextChangedListener(SearchTextWatcher(this))
            viewBinding!!.clearSearchText.setOnClickListener(SearchClearClickListener(this))
            updateUserInputEnabled()

            viewBinding!!.iconMore.setColorFilter(requireContext().resources.getColor(R.color.common_txt_blue))

            // All four controls share one listener class, told apart by the index passed in (0 to
            // 3).
            viewBinding!!.iconMore.setOnClickListener(TabPdfSearchClickListener(0, this))
            viewBinding!!.iconSearch.setOnClickListener(TabPdfSearchClickListener(1, this))
            viewBinding!!.searchExit.setOnClickListener(TabPdfSearchClickListener(2, this))
            // A click listener makes the search layout clickable, so taps on it are consumed and
            // do not reach views behind it.
            viewBinding!!.tabpdfLayoutSearch.setOnClickListener(NoOpClickListener)

            viewBinding!!.categoryBackBtn.setOnClickListener(TabPdfSearchClickListener(3, this))

            // Registers for category changes, then has the category cache send a notification.
            GCoreWrapper.getIns().cache.fileCategory.let {
                it.registerListener(this)
                it.notifyCategoryDirChange()
            }

            initFileTabListener()

            updatePermissionTip()

            viewBinding!!.tvPermissionTip.setOnClickListener(ClearDataClickListener(this))
        }

        // Runs on every resume, so a storage permission granted while the fragment was paused is
        // reflected right away.
        updatePermissionTip()
    }

    override fun releaseResources() {
    }

    /**
     * Handles back in steps: close search first, else leave the category view, returning true in
     * both cases; otherwise the current page decides, and false is returned when no page is
     * cached.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (isSearchVisible()) {
            hideSearchBar()
            return true
        } else if (isCategoryTitleVisible()) {
            navigateBack()
            return true
        }

        return currentFragment()?.isLazyLoadEnabled() ?: false
    }


    //CategoryDataCacheMgr的OnPathSelectedListener
    override fun onPathSelected(categoryType: String) {
        // An empty category means reset: the tab strip returns and the title bar hides; otherwise
        // the title bar replaces the strip.
        if (categoryType.isEmpty()) { //重置为全部
            viewBinding!!.magicIndicator.visibility = View.VISIBLE
            viewBinding!!.categoryTitleRoot.visibility = View.GONE
        } else {
            viewBinding!!.magicIndicator.visibility = View.GONE
            viewBinding!!.categoryTitleRoot.visibility = View.VISIBLE

            if (isScanTab()) {
                viewBinding!!.categoryTitle.text = categoryType
            } else {
                // Non-scan tabs show the display name found in categoryBeans, or a blank title if
                // no bean matches.
                val category = GCoreWrapper.getIns().cache.fileCategory.categoryBeans.find { categoryType == it.categoryType }
                viewBinding!!.categoryTitle.text = category?.categoryName ?: ""
            }
        }

        // Paging is locked while the title bar is visible.
        updateUserInputEnabled()
    }

    internal fun updatePermissionTip() {
        val isGranted = if (AndroidDataFileUtil.isAndroid11OrLater()) {
            Environment.isExternalStorageManager()
        } else {
            true
        }

        // The tip appears only on Android 11 or later, without all-files access, and off the scan
        // tab; for example, with access missing and page 2 selected it shows, but on page 0 it
        // stays hidden.
        val isShow = AndroidDataFileUtil.isAndroid11OrLater() && !isGranted && viewBinding!!.tabScanViewpager.currentItem != 0
        viewBinding!!.tvPermissionTip.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun updateUserInputEnabled() {
        viewBinding?.tabScanViewpager?.let {
            // Swiping between pages is allowed only when neither the search bar nor the category
            // title is showing.
            val isUserInputEnabled = !isSearchVisible() && !isCategoryTitleVisible()
            it.isUserInputEnabled = isUserInputEnabled
        }
    }

    // 当前是否为扫描tab
    private fun isScanTab(): Boolean {
        // Compares by title text, so it depends on the scan title being unique in tabDataList.
        return tabDataList[viewBinding!!.tabScanViewpager.currentItem] == getString(R.string.common_scan)
    }

    //是否显示搜索框
    internal fun isSearchVisible(): Boolean {
        return viewBinding!!.tabpdfLayoutSearch.visibility == View.VISIBLE
    }

    //是否显示顶部category title
    private fun isCategoryTitleVisible(): Boolean {
        return viewBinding!!.categoryTitleRoot.visibility == View.VISIBLE
    }

    // 隐藏搜索
    fun hideSearchBar() {
        viewBinding!!.tabpdfLayoutSearch.visibility = View.GONE
        // Re-runs the search with an empty query only when text was entered, so closing an unused
        // search bar triggers no list reload.
        if (viewBinding!!.tabpdfEdittextSearch.text.toString().isNotEmpty()) {
            performSearch("")   // 取消搜索
        }
        viewBinding!!.tabpdfEdittextSearch.clearFocus()
        SoftKeyboardUtil.hideSoftInputFromView(viewBinding!!.tabpdfEdittextSearch)

        updateUserInputEnabled()
    }

    /**
     * The scan tab delegates back navigation to its FileFragment's controller; other tabs reset
     * the shared category cache.
     */
    fun navigateBack() {
        if (isScanTab()) {
            currentFragment()?.let {
                (it as FileFragment).fileController.navigateBack()
            }
        } else {
            GCoreWrapper.getIns().cache.fileCategory.resetCategory()
        }
    }

    // 扫描tab下延迟初始化文件列表监听
    internal fun initFileTabListener() {
        if (isScanTab()) {
            // Only the scan tab schedules this; the callback runs 300 ms later on the main thread.
            ThreadUtils.runOnMainDelayed(300, TabPdfFragmentInitFileTabListenerClosure(this))
        }
    }

    internal fun performSearch(text: String) {
        if (isScanTab()) {
            // Returns quietly if the scan page is not cached yet; otherwise the page is cast to
            // FileFragment.
            val fragment = (currentFragment() ?: return) as FileFragment
            if (fragment.binding!!.swipeRefreshLayout.isRefreshing) {
                return// 正在刷新时，不允许筛选
            }

            // An empty query reloads the page's list through refreshList(false), and any other
            // text goes to the controller's search.
            if (text.isEmpty()) {
                fragment.refreshList(false)
            } else {
                fragment.fileController.search(text)
            }
        } else {
            val gCacheMgr = GCoreWrapper.getIns().cache
            when (tabDataList[viewBinding!!.tabScanViewpager.currentItem]) {
                getString(R.string.common_collection) -> {
                    val collectedMgr = gCacheMgr.collectMgr
                    if (text.isEmpty()) {   // 搜索为空时，重置列表
                        collectedMgr.resetFileList()
                    } else {                // 根据关键词过滤
                        // The result list is cleared first so matches from an earlier keystroke do
                        // not pile up; matching is a case-insensitive substring test on
                        // fileFullName.
                        collectedMgr.pendingItems.clear()
                        collectedMgr.collectedItems.forEach {
                            if (it.fileFullName.contains(text, ignoreCase = true)) {
                                collectedMgr.pendingItems.add(it)
                            }
                        }
                        collectedMgr.notifyDataChange(collectedMgr.pendingItems, isFromSearch = true)
                    }
                }
                getString(R.string.common_recent) -> {
                    val recentMgr = gCacheMgr.recentMgr
                    if (text.isEmpty()) {   // 搜索为空时，重置列表
                        recentMgr.reset()
                    } else {                // 根据关键词过滤
                        // Same filtering as above, applied to the recent list and its filtered
                        // copy.
                        recentMgr.filteredItems.clear()
                        recentMgr.items.forEach {
                            if (it.fileFullName.contains(text, ignoreCase = true)) {
                                recentMgr.filteredItems.add(it)
                            }
                        }
                        recentMgr.notifyDataChange(recentMgr.filteredItems, isClear = true)
                    }
                }
                else -> {
                    val dataMgr = gCacheMgr.fileCategory
                    // Every other tab hands the query, empty or not, to the category cache.
                    dataMgr.search(text)
                }
            }
        }
    }

    // 搜索框有焦点时弹出键盘, 否则收起
    internal fun syncKeyboard(editText: EditText) {
        // Keeps the keyboard in step with the field's focus: focused shows it, unfocused hides it.
        if (editText.isFocused) {
            SoftKeyboardUtil.showSoftInput(editText)
        } else {
            hideKeyboard(editText)
        }
    }

    // 打开搜索框
    internal fun openSearch() {
        // Shows the bar, focuses the field and opens the keyboard, then locks paging through
        // updateUserInputEnabled.
        viewBinding!!.tabpdfLayoutSearch.visibility = View.VISIBLE
        viewBinding!!.tabpdfEdittextSearch.requestFocus()
        SoftKeyboardUtil.showSoftInput(viewBinding!!.tabpdfEdittextSearch)
        updateUserInputEnabled()
    }

    /**
     * Hides any keyboard attached to the view's window, whichever field opened it.
     */
    internal fun hideKeyboard(v: View) {
        (requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            v.windowToken, 0
        )
    }

    fun showMenuMore(view: View) {
        if (isScanTab()) {
            currentFragment()?.let {
                val fileFragment = it as FileFragment
                // Reads the multi-select flag from the page's expandedLive map; a missing key
                // gives null, which counts as not checked. The !! requires the map itself to be
                // set.
                val isChecked =
                    fileFragment.viewModel.expandedLive.value!!["key_item_checkbox"] as Boolean?
                val selectMenuText = if (isChecked == true) {
                    fileFragment.getString(R.string.tabfile_choose_cancel)
                } else {
                    fileFragment.getString(R.string.common_edit_multi)
                }

                val popupMenu = PopupMenu().apply {
                    widthDp = 120
                    addItem(selectMenuText, FileFragmentShowMenuMoreClosure(fileFragment))
                    addItem(R.string.common_all_file, FileFragmentShowMenuMoreAllFilesClosure(fileFragment))
                    addItem(R.string.common_recent, FileFragmentShowMenuMoreRecentClosure(fileFragment))
                    addItem(R.string.common_collection, FileFragmentShowMenuMoreCollectionClosure(fileFragment))
                    addItem(R.string.common_setting, FileFragmentShowMenuMoreSettingClosure(fileFragment))
                }

                // The vertical offset is given in dp and turned into pixels here.
                popupMenu.show(view, -DensityUtil.dpToPx(15.0f))
            }
        } else {
            // Non-scan tabs get their own five-item menu whose actions are bound to this fragment.
            val popupMenu = PopupMenu().apply {
                widthDp = 120
                addItem(R.string.pdf_select, TabPdfFragmentShowMenuMoreClosure(this@TabPdfFragment))
                addItem(R.string.common_recent, TabPdfFragmentShowMenuMoreRecentClosure(this@TabPdfFragment))
                addItem(R.string.common_collection, TabPdfFragmentShowMenuMoreCollectionClosure(this@TabPdfFragment))
                addItem(R.string.common_setting, TabPdfFragmentShowMenuMoreSettingClosure(this@TabPdfFragment))
                addItem(R.string.pdf_sorting_rules, TabPdfFragmentShowMenuMoreClosure5(this@TabPdfFragment))
            }
            popupMenu.show(view, -DensityUtil.dpToPx(15.0f))
        }
    }

    /**
     * Opens the SD-card browser in ALL_FILE_OPERATE mode from the host activity.
     */
    internal fun jump2AllFilePage() {
        ActivitySDCardBrowser.start(
            requireActivity(),
            ConvertType.ALL_FILE_OPERATE,
            startCallback = TabPdfFragmentJump2AllFilePageClosure
        )
    }
}
