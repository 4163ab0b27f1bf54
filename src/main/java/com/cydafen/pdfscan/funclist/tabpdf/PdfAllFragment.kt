/*
 * Shows the files of one category tab, whose category is chosen by matching the tab name argument
 * against category label strings. onCreateView builds a reusable root and sets the category and
 * its accepted suffixes; the content views come later, from a delayed call or onResume, whichever
 * runs first. Creating them registers a listener on the category cache held by GCoreWrapper, and
 * the cache then pushes files and sub-category tabs into applyFileData, which filters them into
 * the adapter. Selection lives in the view model's selectItemList LiveData, and the companion
 * functions let outside click listeners and observers reach the delete, rename, share and
 * bottom-panel logic.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.AppDlgHelper
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.common.FileCategory
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabPdfAllFragmentBinding
import com.cydafen.pdfscan.funclist.common.FileOperateHelper
import com.cydafen.pdfscan.funclist.common.FileOperateHelperCompanionDeleteFileListClosure
import com.cydafen.pdfscan.funclist.common.FileOperateHelperCompanionRenameFileListClosure
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache.CategoryDataCacheMgr
import com.cydafen.pdfscan.funclist.tabpdf.adapter.CategoryDataAdapter
import app.agreement.FileCategoryMaps
import app.file.FileOpener
import app.filebrowser.callback.OnFilesSelectedListener
import app.filebrowser.listener.DefaultFileItemClickListener
import app.filebrowser.listener.OnCategorySelectedListener
import app.log.LogUtils
import app.pdf.tab.PdfAllVisibilityObserver
import app.pdf.tab.PdfCategoryObserver
import app.pdf.tab.PdfListObserver
import app.core.common.event.EventTracker
import app.util.AnimationHelper
import app.util.ThreadUtils
import unnamed.PdfAllClickListener

/**
 * Tab page listing the files of one file category
 */
class PdfAllFragment : BaseFragment() {

    /**
     * Inflated once and kept across view recreation, so onCreateView returns the same root each
     * time.
     */
    private var bindingRoot: FragmentContentViewBinding? = null
    /**
     * Stays null until inflateViews runs; several methods use `!!` on it and so need the content
     * views to exist first.
     */
    private var viewBinding: TabPdfAllFragmentBinding? = null

    private lateinit var fileCategory: FileCategory
    private lateinit var supportDocSuffixList: List<DocSuffix>

    val adapter = CategoryDataAdapter()
    /**
     * The cache comes from GCoreWrapper rather than from this fragment, so code outside this page
     * can change its selected category.
     */
    private var cacheMgr: CategoryDataCacheMgr = GCoreWrapper.getIns().cache.fileCategory
    /**
     * Falls back to an empty name when the argument is missing, which then maps to
     * FileCategory.Other in onCreateView.
     */
    private val tabName: String by lazy {
        arguments?.getString(ARGS_TABNAME) ?: ""
    }
    /**
     * Category type saved in onPause so onResume can restore it if the cache moved on in the
     * meantime.
     */
    private var lastTabKey: String = ""
    /**
     * The view lifecycle owner the observers are attached to; comparing against it stops
     * inflateViews from registering them twice.
     */
    private var observedViewOwner: LifecycleOwner? = null

    /**
     * Built with the inner factory below, so each instance of this fragment gets its own
     * PdfAllFragViewModel.
     */
    private val viewModel: PdfAllFragViewModel by lazy {
        ViewModelProvider(this, PdfAllFragViewModuleFactory()).get(
            PdfAllFragViewModel::class.java
        ) as PdfAllFragViewModel
    }

    /**
     * Registered with the cache in inflateViews and removed in onDestroy; each data push goes
     * straight to applyFileData.
     */
    private val categoryDataListener = object : OnFilesSelectedListener {
        override fun onFilesSelected(
            files: ArrayList<FileItemBean>,
            tabs: ArrayList<SelectFileCategoryBean>
        ) = applyFileData(this@PdfAllFragment, tabs, files)
    }

    /**
     * Choosing a sub-category tab only changes the cache's selection, and the cache answers with a
     * new push through categoryDataListener.
     */
    private val tabClickListener = object : OnCategorySelectedListener {
        override fun onCategorySelected(category: SelectFileCategoryBean) {
            cacheMgr.selectCategory(category.categoryType)
        }
    }

    private val itemActionListener = object : DefaultFileItemClickListener() {
        override fun onMoreIconBind(bean: FileItemBean, moreIconView: View) {
            FileOperateHelper.showPopMenu(requireContext(), bean, moreIconView, null)
        }

        override fun isSelectable(bean: FileItemBean): Boolean {
            // Treats an item as selected when it is in the view model's list, which must already
            // hold a value or the `!!` throws.
            return viewModel.selectItemList.value!!.contains(bean)
        }

        override fun onMoreClick(bean: FileItemBean) {
            //打开文件
            FileOpener.openFile(requireActivity(), bean)
        }

        override fun onItemClick(bean: FileItemBean) {
            //打开文件
            FileOpener.openFile(requireActivity(), bean)
        }

        // Binding an item this way switches the whole list into select mode, raises the loading
        // flag for the visibility observer, redraws every row, and then toggles this item's
        // selection.
        override fun onItemBind(bean: FileItemBean, itemView: View) {
            viewModel.loading.value = true
            adapter.inSelectMode = true
            adapter.notifyDataSetChanged()
            //选中当前项
            adapter.toggleSelection(bean)
        }

        // The receiver `this` is the new state, the opposite of isSelectable: an unselected bean
        // gives true, so it is added and true is returned; a selected one gives false, so it is
        // removed.
        override fun onItemLongPress(isSelectable: Boolean, bean: FileItemBean): Boolean {
            with(!isSelectable) {
                //更新选择内容
                viewModel.selectItemList.value!!.let {
                    if (this) {
                        //选中
                        it.add(bean)
                    } else {
                        //取消选中
                        it.remove(bean)
                    }
                    // Putting back the same list object still notifies the selectItemList
                    // observers, which is how the UI learns of the change.
                    viewModel.selectItemList.value = it
                }
                return this
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.debug(TAG, "$tabName onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The work below runs only on first creation; later calls just log and hand back the kept
        // root.
        if (bindingRoot == null) {
            bindingRoot = FragmentContentViewBinding.inflate(inflater)

            //Delay view initialization
            ThreadUtils.runOnMainDelayed(1000) {
                context ?: return@runOnMainDelayed
                //init views
                inflateViews()
            }

            // Compares with localized labels, so the tab name must be exactly the label text used
            // when the tab was made; any other name falls to Other.
            fileCategory = when (tabName) {
                getString(R.string.category_all) -> FileCategory.ALL
                getString(R.string.category_pdf) -> FileCategory.PDF
                getString(R.string.category_word) -> FileCategory.Word
                getString(R.string.category_excel) -> FileCategory.Excel
                getString(R.string.category_ppt) -> FileCategory.Ppt
                getString(R.string.category_txt) -> FileCategory.Txt
                getString(R.string.category_epub) -> FileCategory.Epub
                getString(R.string.category_html) -> FileCategory.HTML
                else -> FileCategory.Other
            }
            // A category missing from the suffix map falls back to the suffix list of ALL, so that
            // category then accepts every type ALL accepts.
            supportDocSuffixList = FileCategoryMaps.categoryToSuffixes[fileCategory]
                ?: FileCategoryMaps.categoryToSuffixes[FileCategory.ALL]!!
            // Set here, before any data can arrive, since the listener that feeds the adapter is
            // added only in inflateViews.
            adapter.currentCategory = fileCategory
        }
        LogUtils.debug(TAG, "$tabName onCreateView")
        return bindingRoot!!.rootView
    }

    override fun onDestroy() {
        // Unhooks this page from the cache and clears the adapter's callbacks, since the cache is
        // not owned by this fragment.
        cacheMgr.dataChangeListeners.remove(categoryDataListener)
        adapter.selectionListener = null
        adapter.categoryCallback = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.debug(TAG, "$tabName onDetach")
    }

    override fun onPause() {
        super.onPause()

        // Records the current selection so that changes made while this page is paused can be
        // undone on return.
        lastTabKey = cacheMgr.currentCategoryType
    }

    override fun onResume() {
        super.onResume()

        // Content views may appear here, before the delayed call in onCreateView, and observers
        // get reattached for a new view owner.
        inflateViews()
        //恢复current category
        if (viewBinding != null && lastTabKey != cacheMgr.currentCategoryType) {
            // Runs only when content views exist and the cache's category differs from the one
            // saved in onPause.
            cacheMgr.selectCategory(lastTabKey)
        }
    }

    override fun releaseResources() {
    }

    /**
     * Back-like handling: if select mode is on, it leaves it, calls selectAll, redraws, clears
     * loading and reports true; otherwise it reports whether the cache left a sub-category.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (adapter.inSelectMode) {
            adapter.inSelectMode = false
            adapter.selectAll()
            adapter.notifyDataSetChanged()
            viewModel.loading.value = false
            return true
        } else if (cacheMgr.resetCategory()) {
            return true
        }
        return false
    }

    /** The tab this page lists (the category name the tab pager reports when a page is selected). */
    internal fun currentSearchText() = tabName

    /** Back to the whole category list (leaves a sub-category). */
    internal fun resetSearch() = cacheMgr.resetCategory()

    // **************************************************************
    // Private Methods
    // **************************************************************
    private fun inflateViews() {
        // Guarded so that the delayed call and onResume together build the content only once.
        if (viewBinding == null) {
            viewBinding = TabPdfAllFragmentBinding.inflate(LayoutInflater.from(requireContext()))
            viewBinding!!.also {
                //setup views
                it.emptyView.setIconRes(R.drawable.no_result)
                it.emptyView.setTip(getString(R.string.emptyview_tip, tabName))

                //init state
                bindingRoot!!.loadingTip.visibility = View.GONE
                // Content is added under the kept root after the loading tip is hidden, replacing
                // the placeholder state.
                bindingRoot!!.contentContainer.addView(it.root)

                //init recyclerview
                it.recyclerFiles.adapter = adapter
                it.recyclerFiles.layoutManager = LinearLayoutManager(requireContext())

                //init event listeners
                with(it.fileControllerBinding) {
                    // One listener class serves all four bottom-bar actions, told apart by the
                    // index 0 to 3.
                    firstActionText.setOnClickListener(PdfAllClickListener(0, this@PdfAllFragment))
                    secondActionText.setOnClickListener(PdfAllClickListener(1, this@PdfAllFragment))
                    thirdActionText.setOnClickListener(PdfAllClickListener(2, this@PdfAllFragment))
                    confirmSelection.setOnClickListener(PdfAllClickListener(3, this@PdfAllFragment))
                }

                //init data
                LogUtils.debug(TAG, "$tabName initFileData")
                // From here the cache can call applyFileData, which relies on fileCategory,
                // supportDocSuffixList and viewBinding, all set by now.
                cacheMgr.addDataChangeListener(categoryDataListener)

                //bind listeners
                adapter.selectionListener = itemActionListener
                adapter.categoryCallback = tabClickListener
            }
        }
        // The view owner can still be null; the observers are then attached on the next call, such
        // as the next onResume.
        val owner = viewLifecycleOwnerLiveData.value
        // A new view lifecycle after view recreation gives a different owner, so the observers are
        // attached again to it.
        if (viewBinding != null && owner != null && observedViewOwner !== owner) {
            observedViewOwner = owner
            //update data
            EventTracker.get(FILE_TAB_PAGE_SELECTED, Any::class.java).observe(
                owner,
                PdfCategoryObserver(this)
            )

            //set universal data observers
            viewModel.loading.observe(
                owner,
                PdfAllVisibilityObserver(this)
            )
            viewModel.selectItemList.observe(owner, PdfListObserver(this))
        }
    }

    /**
     * Needs viewBinding, so it must only run after inflateViews.
     */
    private fun updateBottomPanelState() {
        viewBinding!!.fileControllerBinding.let {
            with(adapter) {
                //update state
                it.confirmSelection.setText(
                    if (isAllSelected()) R.string.category_deselect_all else R.string.category_select_all
                )
                // The count drives the buttons: with 0 selected, all three action buttons are
                // disabled, and the label reads the count.
                val fileCnt = viewModel.selectItemList.value!!.size
                val hasData = fileCnt > 0
                it.firstActionText.isEnabled = hasData
                it.thirdActionText.isEnabled = hasData
                it.secondActionText.isEnabled = hasData
                it.fileSelectedCount.text = getString(R.string.message_selected_count, fileCnt)
            }

        }
    }

    /**
     * Slides the bottom bar down over 300 ms and publishes false on the bottom-bar event.
     */
    private fun hideBottomPanel() {
        viewBinding!!.fileControllerBinding.root.let {
            AnimationHelper.slideDown(it, speed = 300)
            EventTracker.track(FILE_TAB_BOTTOM_BAR_PERMISSION_ACTIVITY_CHANGE, false)
        }
    }

    // **************************************************************
    // View Model stuff
    // **************************************************************
    inner class PdfAllFragViewModuleFactory : ViewModelProvider.Factory {
        /**
         * Returns a new PdfAllFragViewModel whatever class is asked for, through an unchecked cast
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) = PdfAllFragViewModel() as T
    }

    companion object {
        private const val TAG = "PdfAllFragment"
        const val ARGS_TABNAME = "tabname"
        private const val FILE_TAB_PAGE_SELECTED = "file_tab_page_selected"
        private const val FILE_TAB_BOTTOM_BAR_PERMISSION_ACTIVITY_CHANGE =
            "file_tab_bottom_bar_permission_activitychange"

        fun viewModelOf(fragment: PdfAllFragment) = fragment.viewModel

        fun inflateViews(fragment: PdfAllFragment) = fragment.inflateViews()

        /**
         * Shows a confirm dialog; after the deletion callback, the adapter redraws and the shared
         * selection list is emptied.
         */
        fun deleteSelected(fragment: PdfAllFragment) {
            val selectedFiles = viewModelOf(fragment).selectItemList.value!!
            AppDlgHelper.showDelConfirmDialog(
                fragment.requireContext(),
                FileOperateHelperCompanionDeleteFileListClosure(selectedFiles) {
                    fragment.adapter.notifyDataSetChanged()
                    selectedFiles.clear()
                    // The cleared list is the LiveData's own object, and setting it again tells
                    // the observers that the selection is empty.
                    viewModelOf(fragment).selectItemList.value = selectedFiles
                })
        }

        fun renameSelected(fragment: PdfAllFragment) {
            val selectedFiles = viewModelOf(fragment).selectItemList.value!!
            // Exactly one file uses the single-file rename; more than one opens an input dialog
            // prefilled with the first file's name; none does nothing.
            if (selectedFiles.size == 1) {
                FileOperateHelper.renameFile(
                    fragment.requireContext(), selectedFiles[0],
                    PdfAllFragmentOnRenameSelectListClosure(fragment)
                )
            } else if (selectedFiles.size > 1) {
                AppDlgHelper.showGeneralInputDialog(
                    fragment.requireContext(),
                    R.string.dlg_rename_title,
                    selectedFiles[0].fileName,
                    FileOperateHelperCompanionRenameFileListClosure(
                        selectedFiles,
                        PdfAllFragmentOnRenameSelectListRefreshClosure(fragment)
                    )
                )
            }
        }

        fun shareSelected(fragment: PdfAllFragment) {
            val activity = fragment.requireActivity() as BaseActivity
            val selectedFiles = viewModelOf(fragment).selectItemList.value!!
            // One file is shared directly by path; any other count shows a loading indicator and
            // hands the list to a background task.
            if (selectedFiles.size == 1) {
                GCoreWrapper.getIns().scanner.shareFile(
                    activity,
                    selectedFiles[0].filePath,
                    0
                )
            } else {
                //多选分享
                activity.showLoading(R.string.action_loading)
                ThreadUtils.runInBackground(PdfAllFragmentOnShareAllSelectListClosure(selectedFiles, activity))
            }
        }

        fun updateBottomPanel(fragment: PdfAllFragment) {
            fragment.updateBottomPanelState()
        }

        /**
         * Keeps only files whose suffix is in supportDocSuffixList: on the PDF tab, a file with a
         * Word suffix is dropped when that suffix is not in the PDF list.
         */
        fun applyFileData(
            fragment: PdfAllFragment,
            tabs: ArrayList<SelectFileCategoryBean>,
            files: ArrayList<FileItemBean>
        ) {
            val filterFiles = ArrayList<FileItemBean>()
            files.forEach {
                if (fragment.supportDocSuffixList.any { suffix ->
                        suffix == it.fileSuffix
                    }) {
                    filterFiles.add(it)
                }
            }
            with(fragment.adapter) {
                fileList = filterFiles
                val filterTabs = ArrayList<SelectFileCategoryBean>()
                tabs.forEach {
                    // A sub-category tab is kept only when the cache counts more than zero of its
                    // files within this page's category.
                    if (GCoreWrapper.getIns().cache.fileCategory.getCategoryCount(
                            it.categoryType,
                            fragment.fileCategory
                        ) > 0
                    ) {
                        filterTabs.add(it)
                    }
                }
                categoryList = filterTabs
                fragment.adapter.notifyDataSetChanged()

                // itemCount is the adapter's own total, so the empty view shows only when the
                // adapter reports no rows at all.
                if (fragment.adapter.itemCount <= 0) {
                    fragment.viewBinding?.emptyView?.visibility = View.VISIBLE
                } else {
                    fragment.viewBinding?.emptyView?.visibility = View.GONE
                }

                fragment.updateBottomPanelState()
            }
        }

        /**
         * Shows the bar by sliding it up over 300 ms and publishing true on the bottom-bar event,
         * the mirror of hideBottomPanel.
         */
        fun setBottomPanelVisible(fragment: PdfAllFragment, isVisible: Boolean) {
            if (isVisible) {
                fragment.viewBinding!!.fileControllerBinding.root.let {
                    AnimationHelper.slideUp(it, speed = 300)
                    EventTracker.track(FILE_TAB_BOTTOM_BAR_PERMISSION_ACTIVITY_CHANGE, true)
                }
            } else {
                fragment.hideBottomPanel()
            }
        }
    }
}
