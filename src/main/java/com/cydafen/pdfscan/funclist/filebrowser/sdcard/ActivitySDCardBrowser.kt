/*
 * Browses a directory tree from a root path, listing subfolders and the files supported for the
 * given ConvertType. The companion stores one click callback in a static field before launching:
 * start sets the one run after a file is opened, startActivity the one that receives the chosen
 * file and closes the page, and each clears the other. dirStack and the navigation bar's path hold
 * the entered folders, the last one being shown, and showDir rebuilds the list from the top of
 * dirStack.
 */
package com.cydafen.pdfscan.funclist.filebrowser.sdcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.file.FileOpener
import app.filebrowser.listener.DefaultFileItemClickListener
import app.filetype.DocFileUtils
import com.cydafen.ad.AdUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.slidenavigate.SlideRecycleAdapter
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.databinding.FilebrowserAllFileActivityBinding
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.tabpdf.adapter.FileItemDataAdapter
import java.io.File

/**
 * 手机存储的文件浏览: 从根目录 (默认外部存储) 逐级进入目录, 只列出 convertType 支持的文件;
 * 点击文件: 有选择回调时交回所选文件并关闭, 否则打开文件
 */
class ActivitySDCardBrowser : BaseActivity() {

    companion object Launcher {
        private const val EXTRA_CONVERT_TYPE = "extra_convert_type"
        private const val EXTRA_SHOW_RESULT_AD = "extra_show_result_ad"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_ROOT_PATH = "extra_root_path"

        /**
         * Held in the companion, so the callbacks outlive any activity instance and the latest
         * launch decides which one is set.
         */
        private var selectFileCallback: ((FileItemBean) -> Unit)? = null
        private var openFileCallback: ((FileItemBean) -> Unit)? = null

        /** 打开浏览页, 点击文件时打开它, 并把它交给 startCallback */
        fun start(
            activity: Activity,
            convertType: ConvertType,
            showResultAd: Boolean = false,
            title: String? = null,
            rootPath: String? = null,
            startCallback: ((FileItemBean) -> Unit)? = null
        ) {
            selectFileCallback = null
            openFileCallback = startCallback
            launch(activity, convertType, showResultAd, title, rootPath)
        }

        /** 打开浏览页, 有 selectFileCb 时点击文件即选中它并返回 */
        fun startActivity(
            activity: Activity,
            convertType: ConvertType,
            showResultAd: Boolean = false,
            title: String? = null,
            rootPath: String? = null,
            selectFileCb: ((FileItemBean) -> Unit)? = null
        ) {
            selectFileCallback = selectFileCb
            openFileCallback = null
            launch(activity, convertType, showResultAd, title, rootPath)
        }

        private fun launch(activity: Activity, convertType: ConvertType, showResultAd: Boolean, title: String?, rootPath: String?) {
            val intent = Intent(activity, ActivitySDCardBrowser::class.java)
            // ConvertType goes in as a Serializable extra; a null title or root path is put as
            // null and replaced by defaults in onCreate.
            intent.putExtra(EXTRA_CONVERT_TYPE, convertType)
            intent.putExtra(EXTRA_SHOW_RESULT_AD, showResultAd)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_ROOT_PATH, rootPath)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: FilebrowserAllFileActivityBinding
    private val adapter = FileItemDataAdapter()
    private var convertType = ConvertType.ALL_FILE_OPERATE
    private val dirStack = ArrayList<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilebrowserAllFileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        convertType = intent.getSerializableExtra(EXTRA_CONVERT_TYPE) as ConvertType? ?: ConvertType.ALL_FILE_OPERATE
        binding.titleBar.setTitle(intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.title_file_manager2))
        // The back button goes through onBackPressed, so it climbs out of entered folders before
        // closing the page.
        binding.titleBar.setBackButton({ onBackPressed() })

        binding.fileList.layoutManager = LinearLayoutManager(this)
        binding.fileList.adapter = adapter
        // A tap on a row and on its more button both go to onFileClick.
        adapter.selectionListener = object : DefaultFileItemClickListener() {
            override fun onItemClick(file: FileItemBean) = onFileClick(file)
            override fun onMoreClick(file: FileItemBean) = onFileClick(file)
        }
        binding.navigationBar.setOnItemClickListener(object : SlideRecycleAdapter.OnItemClickListener {
            override fun onItemClick(item: String, position: Int) {
                // Dropping entries down to position + 1 makes the tapped crumb's folder the
                // current one: with [root, Download, Scans], position 0 leaves [root].
                while (dirStack.size > position + 1) {
                    dirStack.removeAt(dirStack.size - 1)
                }
                showDir()
            }
        })

        val rootPath = intent.getStringExtra(EXTRA_ROOT_PATH) ?: Environment.getExternalStorageDirectory().absolutePath
        // The root becomes the first dirStack entry, so the stack is never empty after onCreate
        // and showDir can call last.
        enterDir(File(rootPath))

        if (intent.getBooleanExtra(EXTRA_SHOW_RESULT_AD, false)) {
            AdUtil.showResultInterAd(this)
        }
    }

    override fun onBackPressed() {
        // Folder and crumb are popped together so the crumb at index i keeps naming dirStack[i];
        // at the root the default back closes the activity.
        if (dirStack.size > 1) {
            dirStack.removeAt(dirStack.size - 1)
            binding.navigationBar.navigationPath.removeAt(binding.navigationBar.navigationPath.size - 1)
            binding.navigationBar.adapter.notifyDataSetChanged()
            showDir()
        } else {
            super.onBackPressed()
        }
    }

    private fun onFileClick(bean: FileItemBean) {
        if (bean.isFolder()) {
            enterDir(File(bean.filePath))
            return
        }
        val select = selectFileCallback
        // The selection callback is cleared before finishing, so it serves one pick; it is invoked
        // with the chosen bean after finish is called.
        if (select != null) {
            selectFileCallback = null
            finish()
            select.invoke(bean)
        } else {
            // The open callback is not cleared, so it runs for every file opened from this page.
            FileOpener.openFile(this, bean)
            openFileCallback?.invoke(bean)
        }
    }

    private fun enterDir(dir: File) {
        dirStack.add(dir)
        binding.navigationBar.navigationPath.add(dir.name)
        binding.navigationBar.adapter.notifyDataSetChanged()
        showDir()
    }

    /** 列出当前目录: 目录在前, 再是支持的文件, 各按名称排序, 隐藏文件不列出 */
    private fun showDir() {
        // A null from listFiles, for a folder that cannot be read, is treated as an empty folder.
        val files = dirStack.last().listFiles()?.filter { !it.isHidden } ?: emptyList()
        val list = ArrayList<FileItemBean>()
        // Lowercase sort keys ignore case: "docs", "b.pdf" and "A.PDF" list as docs, then A.PDF
        // and b.pdf, the two files only if their suffix is supported for convertType.
        files.filter { it.isDirectory }.sortedBy { it.name.lowercase() }.mapTo(list) { DocFileUtils.toFileItem(it) }
        files.filter { it.isFile }.sortedBy { it.name.lowercase() }.map { DocFileUtils.toFileItem(it) }
            .filterTo(list) { DocFileUtils.supportsConvert(convertType, it.fileSuffix) }
        adapter.fileList = list
        adapter.notifyDataSetChanged()
        // With nothing to show, the list view is hidden rather than left empty.
        binding.fileList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }
}
