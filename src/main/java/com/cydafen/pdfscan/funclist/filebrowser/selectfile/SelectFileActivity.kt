/*
 * Lets the user pick files for a conversion. The companion starts the screen only after a
 * storage-permission check and keeps the caller's result callback in static state. onCreate wires
 * the view binding, the adapter and the shared file-category cache, and the cache pushes file and
 * category lists back through categoryDataChangeListener, which filters them by convert type. A
 * tap returns one path. A long press toggles the item in the view model's fileList and, in PDF
 * merge mode, also in mergePaths and the inline merge rows. Cache and adapter listeners added in
 * onCreate are detached when the screen finishes or is destroyed.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Activity
import com.cydafen.commonlib.permissions.PermissionEntrance
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.commonlib.util.SoftKeyboardUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.FileCategory
import com.cydafen.pdfscan.common.FileType
import com.cydafen.pdfscan.databinding.FilebrowserSelectFileActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean
import com.cydafen.pdfscan.funclist.filebrowser.sdcard.ActivitySDCardBrowser
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.adpter.SelectCategoryDataAdapter
import app.agreement.FileCategoryMaps
import app.ext.FileUtil
import app.file.FileOpener
import app.filebrowser.callback.OnFilesSelectedListener
import app.filebrowser.listener.BackClickListener
import app.filebrowser.listener.DefaultFileItemClickListener
import app.filebrowser.listener.NoOpClickListener
import app.filebrowser.listener.OnCategorySelectedListener
import app.filebrowser.listener.SearchTextWatcher
import app.filebrowser.listener.SelectFileConfirmClickListener
import app.filetype.DocFileUtils
import app.log.LogUtils
import app.popup.PopupMenu
import com.cydafen.pdfscan.R.drawable as CommonDrawable
import app.util.AnimationHelper
import app.util.ThreadUtils
import unnamed.SelectFileClickListener

class SelectFileActivity : BaseActivity() {

    companion object {
        /**
         * Static slot for the result callback, set by the start closure before launch, so a later
         * start replaces the callback of an earlier one.
         */
        var selectFileCallback: ((ArrayList<String>)->Unit)? = null

        fun startActivity(activity: Activity, convertType: ConvertType?, pdfPath: String?, selectFileCb: ((ArrayList<String>) -> Unit)?) {
            // The screen is launched only through the success closure of the permission check,
            // which carries these arguments into the Intent.
            PermissionEntrance.checkStoragePermission(activity, success = SelectFileActivityCompanionStartActivityClosure(selectFileCb, activity, convertType, pdfPath))
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    internal lateinit var viewBinding: FilebrowserSelectFileActivityBinding
    private lateinit var curVM: SelectFileVM

    /**
     * Default used when the Intent has no convert type extra; onCreate replaces it before the
     * adapter reads it.
     */
    private var convertType: ConvertType = ConvertType.PDF_2_PIC
    private var pdfPath: String? = null

    /**
     * Shared category cache that supplies list updates, search and category selection for this
     * screen.
     */
    internal val cacheMgr = GCoreWrapper.getIns().cache.fileCategory
    private val adapter = SelectCategoryDataAdapter()

    internal fun notifySelectFileAndReturn(list: ArrayList<String>) {
        // finish() is requested first and the list is handed to the closure 200 ms later on the
        // main thread, so the hand-off runs after this screen has started closing.
        finish()
        ThreadUtils.runOnMainDelayed(200L, SelectFileActivityNotifySelectFileAndReturnClosure(list))
    }

    private val categoryDataChangeListener = object : OnFilesSelectedListener {
        override fun onFilesSelected(
            fileItemBeans: ArrayList<FileItemBean>,
            categoryBeans: ArrayList<SelectFileCategoryBean>
        ) {
            // The file passed in by the caller is moved to the top of the list and preselected
            pdfPath?.let { path ->
                val existBean = fileItemBeans.firstOrNull { it.filePath == path }
                // Reuses the cached bean for the passed path and removes it from its old position
                // so it is not listed twice; otherwise a plain FILE bean is built.
                val bean = if (existBean != null) {
                    fileItemBeans.remove(existBean)
                    existBean
                } else {
                    FileItemBean(path, FileType.FILE)
                }
                // If the path is already selected, that same instance is pinned so it stays
                // selected; it is added to the selection only on the first update, and later
                // updates find it and add nothing.
                val selected = curVM.fileList.firstOrNull { it.filePath == path }
                fileItemBeans.add(0, selected ?: bean)
                if (selected == null) curVM.fileList.add(bean)
            }
            // Keeps only files whose suffix the convert type accepts; the pinned path passes
            // through this filter too, so an unsupported one is dropped.
            adapter.fileList =
                fileItemBeans.filterTo(ArrayList()) { DocFileUtils.supportsConvert(convertType, it.fileSuffix) }
            // Hides categories that have zero files for the adapter's file category.
            adapter.categoryList =
                categoryBeans.filterTo(ArrayList()) {
                    GCoreWrapper.getIns().cache.fileCategory.getCategoryCount(
                        it.categoryType, adapter.fileCategory
                    ) > 0
                }
            adapter.notifyDataSetChanged()
            // The empty view depends on the adapter's row count after both lists are replaced.
            if (adapter.itemCount <= 0) {
                viewBinding.emptyView.visibility = View.VISIBLE
            } else {
                viewBinding.emptyView.visibility = View.GONE
            }
        }
    }

    private val categoryClickListener = object : OnCategorySelectedListener {
        override fun onCategorySelected(bean: SelectFileCategoryBean) {
            // The selection is stored in the shared cache, and handleBackPress later asks the same
            // cache to reset it.
            cacheMgr.selectCategory(bean.categoryType)
        }
    }

    /**
     * Maps a merge path to its inline row so that deselecting can remove that row.
     */
    private val selectedViews = HashMap<String, View>()
    /**
     * Merge paths in the order they were added.
     */
    internal val mergePaths = arrayListOf<String>()

    private val itemListener = object : DefaultFileItemClickListener() {
        override fun onItemClick(bean: FileItemBean) {
            notifySelectFileAndReturn(arrayListOf(bean.filePath))
        }

        override fun onMoreClick(bean: FileItemBean) {
            FileOpener.openFile(this@SelectFileActivity, bean)
        }

        // select is the item's current state, so false means it is being selected; the returned
        // value is its new state.
        override fun onItemLongPress(select: Boolean, bean: FileItemBean): Boolean {
            // Only merge mode mirrors the toggle in mergePaths and in the inline row list.
            if (convertType == ConvertType.PDF_MERGE) {
                if (!select) {
                    addPdfMergeItem(bean)
                } else {
                    mergePaths.remove(bean.filePath)
                    selectedViews[bean.filePath]?.let {
                        viewBinding.listContainer.removeView(it)
                    }
                }
                // The hint follows mergePaths; for example, removing the only merge path shows it
                // again.
                viewBinding.tvPdfMergeListEmpty.visibility =
                    if (mergePaths.isEmpty()) View.VISIBLE else View.GONE
            }

            return if (!select) {
                curVM.fileList.add(bean)
                true
            } else {
                curVM.fileList.remove(bean)
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = FilebrowserSelectFileActivityBinding.inflate(LayoutInflater.from(this))
        curVM = ViewModelProviders.of(this).get(SelectFileVM::class.java)
        viewBinding.viewModel = curVM
        viewBinding.lifecycleOwner = this

        setContentView(viewBinding.root)

        // The extra is written by the start closure; without it, PDF_2_PIC stays.
        intent.getSerializableExtra("extra_convert_type")?.let {
            convertType = it as ConvertType
        }

        // convertType must be final here, because the adapter settings and the suffix-based
        // category are derived from it.
        adapter.convertType = convertType
        setAdapterFileCategory()
        // The adapter is given the view model's selection list.
        adapter.selectedItems = curVM.fileList

        viewBinding.titleBar.apply {
            setTitle(R.string.fb_select_file)
            setBackButton(BackClickListener(this@SelectFileActivity), CommonDrawable.common_icon_back)
        }
        viewBinding.apply {
            // Merge mode shows the merge panel in place of the more icon.
            if (convertType != ConvertType.PDF_MERGE) {
                tvPdfMergeRoot.visibility = View.GONE
                moreIcon.visibility = View.VISIBLE
            } else {
                tvPdfMergeRoot.visibility = View.VISIBLE
                moreIcon.visibility = View.GONE
            }
            searchEdit.clearFocus()
            searchEdit.addTextChangedListener(SearchTextWatcher(this@SelectFileActivity))
            emptyView.setIconRes(R.drawable.fb_ic_empty_heigh_128)
            emptyView.setTip(getString(R.string.tab_recent_empty_title, ""))
            fileList.adapter = adapter
            fileList.layoutManager = LinearLayoutManager(this@SelectFileActivity)
            selectAllText.setOnClickListener(SelectFileConfirmClickListener(this@SelectFileActivity))
            moreIcon.setOnClickListener(SelectFileClickListener(0, this@SelectFileActivity))
            viewModeButton.setOnClickListener(
                SelectFileClickListener(
                    1,
                    this@SelectFileActivity
                )
            )
            sortButton.setOnClickListener(SelectFileClickListener(2, this@SelectFileActivity))
            layoutSearch.setOnClickListener(NoOpClickListener)
            backIcon.setOnClickListener(SelectFileClickListener(3, this@SelectFileActivity))
        }
        LogUtils.debug("PdfAllFragment", "initFileData")

        // Read before the cache listener is added, so every list update can pin this path.
        pdfPath = intent.getStringExtra("extra_pdf_path")
        cacheMgr.addDataChangeListener(categoryDataChangeListener)
        adapter.itemCallback = itemListener
        adapter.categoryCallback = categoryClickListener

        // In merge mode the passed PDF becomes the first merge entry.
        pdfPath?.let {
          if (convertType == ConvertType.PDF_MERGE) {
              addPdfMergeItem(FileItemBean(it, FileType.FILE))
              viewBinding.tvPdfMergeListEmpty.visibility = if (mergePaths.isEmpty()) View.VISIBLE else View.GONE
          }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching while finishing stops cache callbacks into a closing screen; onDestroy repeats
        // this for destruction without finishing.
        if (isFinishing) {
            cacheMgr.removeDataChangeListener(categoryDataChangeListener)
            adapter.itemCallback = null
            adapter.categoryCallback = null
        }
    }

    override fun onDestroy() {
        cacheMgr.removeDataChangeListener(categoryDataChangeListener)
        adapter.itemCallback = null
        adapter.categoryCallback = null
        super.onDestroy()
    }

    /**
     * Appends the path and inflates a row keyed in selectedViews; the row's root must be a
     * RelativeLayout or the cast throws.
     */
    private fun addPdfMergeItem(fileItemBean: FileItemBean) {
        mergePaths.add(fileItemBean.filePath)
        val itemView =
            LayoutInflater.from(this@SelectFileActivity).inflate(
                R.layout.selectfile_pdf_item, null, false
            )
        val subtitle = itemView.findViewById<TextView>(R.id.subtitle)
            ?: throw NullPointerException("Missing required view with ID: subtitle")
        val pdfSimpleItemView = itemView as RelativeLayout

        subtitle.text = fileItemBean.fileFullName

        selectedViews[fileItemBean.filePath] = pdfSimpleItemView
        viewBinding.listContainer.addView(pdfSimpleItemView)
    }

    /**
     * Only the first supported suffix sets the category; a suffix missing from the map gives
     * Other, and an empty list leaves the adapter's own value.
     */
    private fun setAdapterFileCategory() {
        val suffixes = DocFileUtils.getSupportedSuffixes(convertType)
        if (suffixes.size > 0) {
            val suffix = suffixes[0]
            adapter.fileCategory = FileCategoryMaps.suffixToCategory[suffix] ?: FileCategory.Other
        }
    }

    fun showSearchBar() {
        AnimationHelper.fadeIn(viewBinding.layoutSearch, 150)
        SoftKeyboardUtil.showSoftInputFromView(viewBinding.searchEdit)
        FileUtil.setStatusBarColor(this, 2131099989, true)
    }

    fun hideSearchBar() {
        AnimationHelper.fadeOut(viewBinding.layoutSearch, 150)
        // The cache search is reset only if text was entered.
        if (viewBinding.searchEdit.getText().toString().length > 0) {
            cacheMgr.search("");
        }
        viewBinding.searchEdit.clearFocus()
        SoftKeyboardUtil.hideSoftInputFromView(viewBinding.searchEdit)
        FileUtil.setStatusBarColor(this, R.color.toolbar_background, true)
    }

    internal fun handleBackPress() {
        // Back first closes an open search bar, then clears a category selection if the cache
        // reports a reset, and only then finishes.
        if (viewBinding.layoutSearch.visibility == View.VISIBLE) {
            hideSearchBar()
            return
        } else if (cacheMgr.resetCategory()) {
            return
        }
        finish()
    }

    internal fun jump2AllFilePage() {
        // A path picked in the SD card browser is returned as a one-item list, just like a tap
        // here.
        ActivitySDCardBrowser.startActivity(this, convertType, selectFileCb = {
            val list = ArrayList<String>()
            list.add(it.filePath)
            notifySelectFileAndReturn(list)
        })
    }

    fun showMenuMore(view: View) {
        val popupMenu = PopupMenu()
        popupMenu.widthDp = 120
        popupMenu.addItem(R.string.select_file_menu_sort, SelectFileActivityShowMenuMoreClosure(this))
        // The menu is shown against the anchor with an offset of minus 15 dp, converted to pixels.
        popupMenu.show(view, -DensityUtil.dpToPx(15.0f))
    }
}
