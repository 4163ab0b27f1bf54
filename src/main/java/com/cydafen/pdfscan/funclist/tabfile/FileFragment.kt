/*
 * Shows the file tab's list in a RecyclerView and routes every user action through one
 * FileTabViewModel, one FileSortedListViewAdapter and a FileController built over both.
 * onCreateView only inflates an empty container; initView fills it on the first onResume (or on an
 * earlier activity result), creates the model, adapter and controller, and attaches the LiveData
 * observers to the view lifecycle. Click, long-click, more-menu, rename, delete and create-folder
 * paths all end in FileController calls. Moving keeps the chosen items in moveList, opens
 * FileExplorerActivity with request code 100 and hands the list to the controller when the target
 * folder comes back.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.commonlib.BaseFragment
import com.cydafen.commonlib.permissions.PermissionEntrance
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.AppDlgHelper
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabFileFragmentBinding
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.tabfile.adapter.FileSortedListViewAdapter
import com.cydafen.pdfscan.funclist.tabfile.controller.FileController
import com.cydafen.pdfscan.funclist.tabfile.viewmodel.FileTabViewModel
import app.analytics.ContextMenuTracker
import app.filetab.list.FileListItem
import app.fileexplorer.FileFragmentRefreshListener
import app.fileexplorer.FileFragmentTitleObserver
import app.fileexplorer.FileListResultObserver
import app.fileexplorer.FileTabBarStateObserver
import app.res2.ToastUtil
import app.popup.PopupMenu
import unnamed.FileFragmentClickListener

class FileFragment : BaseFragment() {
    internal lateinit var adapter: FileSortedListViewAdapter
    lateinit var binding: TabFileFragmentBinding
    private lateinit var bindingRoot: FragmentContentViewBinding
    internal lateinit var fileController: FileController

    var dirSelectCallback: ((String) -> Unit)? = null
    internal lateinit var viewModel: FileTabViewModel
    /**
     * Holds the items picked in onMove until onActivityResult receives the target folder; cleared
     * on each new onMove and after the move is handed to the controller.
     */
    private var moveList = ArrayList<FileListItem>()
    /**
     * The view lifecycle the LiveData observers were last attached to; onResume compares it by
     * identity to re-attach them only after the view was recreated.
     */
    private var boundViewOwner: LifecycleOwner? = null

    /**
     * Becomes true once initView has run, which also means viewModel, adapter and fileController
     * exist.
     */
    private val isBindingReady: Boolean
        get() = ::binding.isInitialized

    /**
     * Runs after onCreateView because it needs bindingRoot and viewLifecycleOwner; the model must
     * exist before the adapter listener uses it, and the controller before the final refresh.
     */
    private fun initView() {
        binding = TabFileFragmentBinding.inflate(LayoutInflater.from(context))
        bindingRoot.loadingTip.visibility = View.GONE
        bindingRoot.contentContainer.addView(binding.root)

        viewModel = ViewModelProvider(this, ViewModuleFactory()).get(FileTabViewModel::class.java)

        adapter = FileSortedListViewAdapter(object : FileSortedListViewAdapter.OnItemActionListener {
                override fun onItemClick(position: Int) {
                    this@FileFragment.onFileItemClick(position)
                }

                override fun onItemLongClick(position: Int) {
                    // Ignored when the checkbox state is already expanded; otherwise
                    // toggleCheckAll is called and the pressed row is then handled as a normal
                    // click.
                    if (viewModel.getExpanded("key_item_checkbox")) return
                    fileController.toggleCheckAll()
                    onFileItemClick(position)
                }

                override fun onItemTouch(position: Int, moreIconView: View) {
                    this@FileFragment.showItemMoreMenu(position, moreIconView)
                }

                override fun onCreateFolder() {
                    this@FileFragment.onCreateNewDirClick()
                }
            })
        fileController = FileController(viewModel, adapter)
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener(FileFragmentRefreshListener(this))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs on each scroll-state change, not per scrolled pixel. With an empty list
                // both sides are -1 (RecyclerView.NO_POSITION), so loadMore is still requested;
                // with 20 rows it fires when row 19 is fully shown.
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // Load the next page once the last item is fully visible
                if (lm.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                    this@FileFragment.fileController.loadMore(null)
                }
            }
        })

        viewModel.itemsLive.observe(viewLifecycleOwner, FileListResultObserver(this))
        viewModel.expandedLive.observe(viewLifecycleOwner, FileTabBarStateObserver(this@FileFragment))
        binding.fileControllerBinding.run {
            // The number passed to FileFragmentClickListener is what tells the four controls
            // apart.
            button.setOnClickListener(FileFragmentClickListener(0, this@FileFragment))
            firstAlphaLayout.setOnClickListener(FileFragmentClickListener(1, this@FileFragment))
            secondAlphaLayout.setOnClickListener(FileFragmentClickListener(2, this@FileFragment))
            thirdAlphaLayout.setOnClickListener(FileFragmentClickListener(3, this@FileFragment))
        }
        viewModel.titleLive.observe(viewLifecycleOwner, FileFragmentTitleObserver(this@FileFragment))
        // Records the owner used above so onResume can detect a new view.
        boundViewOwner = viewLifecycleOwner

        // Initial load with no completion callback, so no refresh spinner is shown.
        fileController.refresh(null)
    }

    fun onFileItemClick(position: Int) {
        // The controller passes the file to open, or null when nothing should be opened.
        fileController.click(position) {
            if (it != null) {
                openFile(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated once per fragment instance, so later calls return the same root view.
        if (!::bindingRoot.isInitialized) {
            bindingRoot = FragmentContentViewBinding.inflate(inflater)
        }
        return bindingRoot.rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The first resume builds everything; later resumes only rebind observers if the view
        // changed, then refresh without showing the spinner.
        if (!isBindingReady) {
            initView()
        } else {
            if (boundViewOwner !== viewLifecycleOwner) {
                viewModel.itemsLive.observe(viewLifecycleOwner, FileListResultObserver(this))
                viewModel.expandedLive.observe(viewLifecycleOwner, FileTabBarStateObserver(this@FileFragment))
                viewModel.titleLive.observe(viewLifecycleOwner, FileFragmentTitleObserver(this@FileFragment))
                boundViewOwner = viewLifecycleOwner
            }
            refreshList(false)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isLazyLoadEnabled(): Boolean {
        // Before initView this is true; afterwards each query calls fileController.navigateBack()
        // and returns its result.
        return if (!isBindingReady) true else fileController.navigateBack()
    }

    override fun releaseResources() {
    }

    /**
     * With the default true, the swipe spinner is turned on before the refresh and off in its
     * completion callback; false leaves the spinner untouched.
     */
    fun refreshList(isNeedShowRefreshUI: Boolean = true) {
        if (isNeedShowRefreshUI) {
            if (::binding.isInitialized) {
                binding.swipeRefreshLayout.isRefreshing = true
            }
        }
        fileController.refresh {
            if (isNeedShowRefreshUI) {
                if (::binding.isInitialized) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    inner class ViewModuleFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a FileTabViewModel, so the unchecked cast only
            // holds for that class.
            return FileTabViewModel() as T
        }
    }

    internal fun openFile(item: ArchiveResponse) {
        val activity = requireActivity()
        // The file is opened by the closure, which only runs once storage permission is granted.
        PermissionEntrance.checkStoragePermission(activity, success = FileFragmentOpenFileClosure(this, activity, item))
    }

    /**
     * An index of -1 moves the adapter's selected items; any other index moves that one row, e.g.
     * onMove(3) gives moveList = [item 3] and an exclude list with its fileId.
     */
    fun onMove(index: Int = -1) {
        moveList.clear()
        if (index == -1) {
            moveList.addAll(fileController.adapter.getSelectedItems())
        } else {
            adapter.getItem(index)?.let { moveList.add(it) }
        }
        val excludeFiles = moveList.map { it.data.source.fileId }
        // Returns before launching when there is nothing to move or the fragment is detached.
        if (excludeFiles.isEmpty()) return
        val activity = activity ?: return
        val intent = Intent(activity, FileExplorerActivity::class.java)
        val list = ArrayList<String>()
        list.addAll(excludeFiles)
        intent.putStringArrayListExtra("request_extra_exclude_files", list)
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Builds the view first because this result can arrive before onResume has run initView.
        if (!isBindingReady) {
            initView()
        }
        when (requestCode) {
            100 -> {
                // Success is a result code of 100, not RESULT_OK, plus a non-null target folder
                // id; otherwise moveList is kept.
                if (resultCode == 100 && data != null) {
                    val targetDirId =
                        data.getStringExtra("result_extra_target_dir_id")
                    if (targetDirId != null) {
                        this.fileController.moveFile(targetDirId, moveList)
                        moveList.clear()
                    }
                }
            }
            101 -> {
                // Request 101 only triggers a refresh without the spinner.
                refreshList(false)
            }
        }
    }

    fun requestRename(position: Int = -1) {
        // -1 takes the first selected item; nothing happens if there is none or the row is
        // missing.
        val item = if (position == -1) {
            adapter.getSelectedItems().firstOrNull()
        } else adapter.getItem(position)
        item?.let {
            AppDlgHelper.showGeneralInputDialog(
                requireContext(),
                R.string.file_item_rename,
                it.data.source.displayName ?: ""
            ) { text ->
                rename(text, it)
            }
        }
    }

    internal fun rename(newName: String?, fileItem: FileListItem) {
        // Trims the input, so "  a  " becomes "a"; null or blank input shows the empty-name
        // message instead of renaming.
        val name = newName?.trim() ?: ""
        if (name.isEmpty()) {
            ToastUtil.show(R.string.folder_name_empty)
        } else {
            fileController.rename(name, fileItem, FileFragmentRenameClosure(this))
        }
    }

    // Maps the negative error codes -1..-4 to their message; other codes show nothing
    internal fun showErrorToast(errorCode: Int) {
        val resId = when (errorCode) {
            -1 -> R.string.folder_create_error_exists
            -2 -> R.string.folder_create_error_failed
            -3 -> R.string.folder_create_error_invalid
            -4 -> R.string.folder_create_error_too_long
            else -> -1
        }
        if (resId != -1) {
            ToastUtil.show(resId)
        }
    }

    fun delete(position: Int = -1) {
        // The controller is called only when the dialog confirms, with the position passed
        // unchanged, including the default -1.
        AppDlgHelper.showDelConfirmDialog(requireContext()) { result ->
            if (result) {
                fileController.delete(position)
            }
        }
    }

    internal fun showItemMoreMenu(position: Int, anchorView: View) {
        val popupMenu = PopupMenu().apply {
            widthDp = 120
            val item = this@FileFragment.adapter.getItem(position)
            // The preview entry is added only for an existing row with a non-empty thumbnail, and
            // the tracking event is sent when the menu is built, not when the entry is chosen.
            if (item != null) {
                val thumbnail = item.data.thumbnail
                if (!thumbnail.isNullOrEmpty()) {
                    addItem(R.string.explore_opt_pdf_preview, FileFragmentShowItemMoreMenuClosure(this@FileFragment, position))
                    ContextMenuTracker.trackContextMenu("文件Tab", "PDF预览")
                }
            }
            // The remaining five entries are always added; the share closure gets the item even
            // when it is null.
            addItem(R.string.common_edit_multi, FileFragmentShowItemMoreMenuMultiEditClosure(this@FileFragment))
            addItem(R.string.explore_opt_share, FileFragmentShowItemMoreMenuShareClosure(this@FileFragment, item))
            addItem(R.string.sav_rename_title, FileFragmentShowItemMoreMenuRenameClosure(this@FileFragment, position))
            addItem(R.string.explore_opt_move, FileFragmentShowItemMoreMenuMoveClosure(this@FileFragment, position))
            addItem(R.string.explore_opt_del, FileFragmentShowItemMoreMenuDeleteClosure(this@FileFragment, position))
        }
        popupMenu.show(
            anchorView,
            xOffset = -DensityUtil.dpToPx(15f)
        )
    }

    internal fun onCreateNewDirClick() {
        // Returns without a dialog when the fragment is not attached; the dialog opens with no
        // preset text.
        val ctx = context ?: return
        AppDlgHelper.showGeneralInputDialog(
            ctx,
            R.string.explore_opt_create_dir_title,
            null,
            FileFragmentCreateNewDirClosure(this)
        )
    }
}
