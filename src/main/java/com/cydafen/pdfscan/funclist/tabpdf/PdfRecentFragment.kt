/*
 * Shows the list of recently operated files inside a fragment. onCreateView inflates the outer
 * content layout once and schedules initViews 1000 ms later on the main thread, while onResume
 * also calls initViews. Only the first of those calls builds the inner list, because initViews
 * does nothing once viewBinding exists. initFileData registers cacheListener with the recent-files
 * manager and starts a load, and every list the manager reports goes through submitFileList, which
 * filters by convertType, diffs it into the adapter and toggles the empty view. onDestroy detaches
 * both listeners.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.agreement.FileSizeFormatter
import app.analytics.PdfFileClickTracker
import app.file.FileOpener
import app.filebrowser.callback.OnListChangedListener
import app.filebrowser.listener.DefaultFileItemClickListener
import app.filetype.DocFileUtils
import app.log.LogUtils
import app.util.ThreadUtils
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabPdfRecentFragmentBinding
import com.cydafen.pdfscan.funclist.common.FileOperateHelper
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.tabpdf.adapter.FileItemDiffCallBack
import com.cydafen.pdfscan.funclist.tabpdf.adapter.RecentDataAdapter

/**
 *  最近：最近操作过的文件
 */
class PdfRecentFragment : BaseFragment() {

    private var contentBinding: FragmentContentViewBinding? = null
    private var viewBinding: TabPdfRecentFragmentBinding? = null

    /**
     * Recent-files manager taken from the GCoreWrapper singleton; changeListener is a single
     * assignable slot, so registering here replaces any listener set earlier.
     */
    private var cacheMgr = GCoreWrapper.getIns().cache.recentMgr
    private var adapter = RecentDataAdapter()
    /**
     * Decides which suffixes submitFileList keeps, through DocFileUtils.supportsConvert.
     */
    private var convertType = ConvertType.ALL_FILE_OPERATE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept across view recreation, so the layout is inflated and the delayed
        // setup is scheduled only once per fragment instance.
        if (contentBinding == null) {
            contentBinding = FragmentContentViewBinding.inflate(inflater)
            ThreadUtils.runOnMainDelayed(1000) {
                // By the time the delay ends the fragment may be detached, and initViews calls
                // requireContext, which would throw in that state.
                if (context == null)
                    return@runOnMainDelayed
                initViews()
            }
        }
        LogUtils.debug(TAG, "onCreateView")
        return contentBinding!!.rootView
    }

    override fun onResume() {
        super.onResume()
        // If the view is resumed before the delayed call runs, the list is built here, and the
        // later delayed call then finds viewBinding set and does nothing.
        initViews()
    }

    private fun initViews() {
        if (viewBinding == null) {
            // Inflated without a parent and attached to contentContainer below, replacing the
            // loading tip.
            viewBinding = TabPdfRecentFragmentBinding.inflate(LayoutInflater.from(requireContext()))
            viewBinding?.emptyView?.setIconRes(R.drawable.ic_deal_empty)
            viewBinding?.emptyView?.setTipRes(R.string.pdf_empty_tip)
            contentBinding!!.loadingTip.visibility = View.GONE
            contentBinding!!.contentContainer.addView(viewBinding!!.root)

            viewBinding!!.recordList.adapter = adapter
            viewBinding!!.recordList.layoutManager = LinearLayoutManager(requireContext())

            // Runs only after the adapter is attached to the RecyclerView, so the first reported
            // list has somewhere to appear.
            initFileData()
        }
    }


    private fun initFileData() {
        LogUtils.debug(TAG, "initFileData")
        // The listener is set before the load starts so that results from loadRecentFiles reach
        // submitFileList.
        cacheMgr.changeListener = cacheListener
        cacheMgr.loadRecentFiles()
        adapter.selectionListener = itemListener
    }

    /**
     * Property initializers run at construction, so this listener already exists when initFileData
     * runs.
     */
    private val cacheListener = OnListChangedListener { fileItemBeans, isDataReset ->
        submitFileList(fileItemBeans, isDataReset)
    }

    private val itemListener = object : DefaultFileItemClickListener() {
        override fun onItemClick(bean: FileItemBean) {
            // A plain item tap opens the file and is tracked under the source "TabRecent" with its
            // formatted size and name.
            FileOpener.openFile(requireActivity(), bean)
            PdfFileClickTracker.trackPdfFileClick(
                "TabRecent",
                FileSizeFormatter.formatFileSize(bean.fileLength),
                bean.fileName
            )
        }

        override fun onItemBind(bean: FileItemBean, itemView: View) {
            // Anchors the popup menu on the row's more_icon view.
            FileOperateHelper.showPopMenu(
                requireContext(),
                bean,
                itemView.findViewById(R.id.more_icon),
                null
            )
        }

        override fun onMoreClick(bean: FileItemBean) {
            // Opens the file like a row tap, but without recording a tracking event.
            FileOpener.openFile(requireActivity(), bean)
        }

        override fun onMoreIconBind(bean: FileItemBean, moreIconView: View) {
            FileOperateHelper.showPopMenu(
                requireContext(),
                bean,
                moreIconView,
                null
            )
        }
    }

    /**
     * Example: the manager reports 5 beans and supportsConvert accepts the suffixes of 3, so
     * newFileList holds 3 items, the adapter is diffed from its old list to those 3, and the empty
     * view is hidden.
     */
    private fun submitFileList(fileItemBeans: ArrayList<FileItemBean>, resetList: Boolean) {
        val newFileList = ArrayList<FileItemBean>()
        fileItemBeans.forEach {
            if (DocFileUtils.supportsConvert(convertType, it.fileSuffix)) {
                newFileList.add(it)
            }
        }

        // The true argument lets DiffUtil detect moved items, comparing via FileItemDiffCallBack.
        val result =
            DiffUtil.calculateDiff(FileItemDiffCallBack(adapter.fileList, newFileList), true)
        result.dispatchUpdatesTo(adapter)
        // The adapter receives the fresh filtered list, not the manager's list object.
        adapter.fileList = newFileList
        adapter.notifyDataSetChanged()
        if (resetList) {
            viewBinding!!.emptyView.visibility = View.GONE
        }

        // The final visibility depends only on whether the filtered list is empty, and the
        // resetList branch above is overwritten here.
        viewBinding!!.emptyView.visibility = if (newFileList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // Clears both callbacks so the shared manager and the adapter stop calling into this
        // fragment after it is destroyed.
        cacheMgr.changeListener = null
        adapter.selectionListener = null
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun releaseResources() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.debug(TAG, "onAttach")
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.debug(TAG, "onDetach")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val TAG = "PdfRecentFragment"
    }
}
