/*
 * Sets up two lists over one ExplorerViewModel: the vertical file list and the horizontal path
 * bar. Clicks on either list go to ExplorerController.openItem, and the controller fills the view
 * model. Three LiveData observers then push the file items, the navigation stack and the empty
 * state back into the views. The excluded ids reach the controller before the first openItem call
 * at the end of onCreate.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.fileexplorer.FileExplorerColorObserver
import app.fileexplorer.FileExplorerConfirmListener
import app.fileexplorer.FileExplorerRefreshListener
import app.fileexplorer.FileListObserver
import app.fileexplorer.FilePathObserver
import app.fileexplorer.FilePathScrollListener
import app.filetab.list.PathItemState
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.TabFileExplorerActivityBinding
import com.cydafen.pdfscan.funclist.tabfile.adapter.ExplorerPathAdapter
import com.cydafen.pdfscan.funclist.tabfile.adapter.FileExplorerListViewAdapter
import com.cydafen.pdfscan.funclist.tabfile.controller.ExplorerController
import com.cydafen.pdfscan.funclist.tabfile.viewmodel.ExplorerViewModel

/**
 * 选择移动的目标目录: 从根目录逐级进入, 路径条可回到上级; 确认后以 100 返回 result_extra_target_dir_id,
 * request_extra_exclude_files 里的 (被移动的) 目录不列出
 */
class FileExplorerActivity : BaseActivity() {

    lateinit var binding: TabFileExplorerActivityBinding
    lateinit var controller: ExplorerController
    lateinit var fileListAdapter: FileExplorerListViewAdapter
    lateinit var filePathAdapter: ExplorerPathAdapter
    private lateinit var viewModel: ExplorerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.tab_file_explorer_activity)
        viewModel = ViewModelProvider(this).get(ExplorerViewModel::class.java)

        // The listener reads controller, which is only assigned further down. This works because
        // no click can arrive before onCreate returns.
        fileListAdapter = FileExplorerListViewAdapter(object : FileExplorerListViewAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // A file row is wrapped in a new PathItemState with true, while a path-bar entry
                // below is already a PathItemState and is passed as it is.
                controller.openItem(PathItemState(fileListAdapter.getItem(position).data, true))
            }
        })
        filePathAdapter = ExplorerPathAdapter(object : ExplorerPathAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                controller.openItem(filePathAdapter.currentList[position])
            }
        })
        controller = ExplorerController(viewModel, fileListAdapter)
        // A missing extra leaves fileIds as it was, so nothing extra is left out of the listing.
        intent.getStringArrayListExtra("request_extra_exclude_files")?.let { controller.fileIds.addAll(it) }

        binding.fileList.layoutManager = LinearLayoutManager(this)
        binding.fileList.adapter = fileListAdapter
        binding.pathList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.pathList.adapter = filePathAdapter
        binding.pathList.addOnLayoutChangeListener(FilePathScrollListener(this))
        binding.container.setOnClickListener(FileExplorerRefreshListener(this))
        // Finishing without setResult gives the caller RESULT_CANCELED.
        binding.firstButton.setOnClickListener { finish() }
        binding.secondButton.setOnClickListener(FileExplorerConfirmListener(this))

        viewModel.fileItems.observe(this, FileListObserver(this))
        viewModel.navStackLive.observe(this, FilePathObserver(this))
        viewModel.isEmptyLive.observe(this, FileExplorerColorObserver(this))

        // This is the last step, once the adapters, the controller and the observers all exist;
        // the null item starts the browsing.
        controller.openItem(null)
    }
}
