/*
 * Shows the list of collected files in a tab. The fragment first returns an outer shell view with
 * a loading tip. It builds the real list layout later, either one second after the first
 * onCreateView or on onResume, whichever comes first. Building the list hooks the adapter to a
 * RecyclerView, registers a listener on the collect cache manager and asks that manager to report
 * its list. Each report is diffed against the adapter's current list, swapped in, and used to show
 * or hide the empty view. Row taps open the file, and row binds attach a popup menu.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ThreadUtils
import app.log.LogUtils
import app.file.FileOpener
import app.filebrowser.callback.OnListChangedListener
import app.filebrowser.listener.DefaultFileItemClickListener
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabPdfCollectFragmentBinding
import com.cydafen.pdfscan.funclist.common.FileOperateHelper
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache.CollectDataCacheMgr
import com.cydafen.pdfscan.funclist.tabpdf.adapter.FileItemDataAdapter
import com.cydafen.pdfscan.funclist.tabpdf.adapter.FileItemDiffCallBack

class PdfCollectFragment : BaseFragment() {

    private var fileItemAdapter = FileItemDataAdapter()
    /**
     * Taken from the shared GCoreWrapper instance when the fragment object is constructed, so
     * every instance talks to the same manager.
     */
    private var cacheMgr: CollectDataCacheMgr = GCoreWrapper.getIns().cache.collectMgr
    /**
     * Outer shell holding the loading tip and the container the list layout is added to; it is
     * kept across view recreation.
     */
    private var contentBinding: FragmentContentViewBinding? = null
    /**
     * Inner list layout; it stays null until initView runs, and its being non-null marks the list
     * as already built.
     */
    private var viewBinding: TabPdfCollectFragmentBinding? = null

    private val dataListener = object : OnListChangedListener {
        override fun onListChanged(fileList: ArrayList<FileItemBean>, isFirst: Boolean){
            // Compares the adapter's current list with the incoming one, with move detection on,
            // before the new list is assigned.
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                FileItemDiffCallBack(
                    fileItemAdapter.fileList,
                    fileList
                ), true
            )
            //根据diff计算结果更新Adapter
            diffResult.dispatchUpdatesTo(fileItemAdapter)
            // The list reference is swapped after the dispatch, and notifyDataSetChanged then
            // rebinds every row from the new list.
            fileItemAdapter.fileList = fileList
            fileItemAdapter.notifyDataSetChanged()
            if (isFirst) {
                viewBinding!!.emptyView.isVisible = false
            }
            // This decides the final state: the empty view shows exactly when the reported list
            // has no items.
            viewBinding!!.emptyView.isVisible = fileList.isEmpty()
        }
    }

    /**
     * Tapping a row or its more action both open the file. Both bind hooks attach the popup menu
     * to the row's more icon.
     */
    private val itemListener = object : DefaultFileItemClickListener() {
        override fun onItemClick(fileItem: FileItemBean) {
            FileOpener.openFile(requireActivity(), fileItem)
        }

        override fun onMoreClick(fileItem: FileItemBean) {
            FileOpener.openFile(requireActivity(), fileItem)
        }

        override fun onItemBind(fileItem: FileItemBean, itemView: View) {
            // The menu anchor is looked up inside the bound row by the more_icon id.
            FileOperateHelper.showPopMenu(
                requireContext(), fileItem,
                itemView.findViewById(R.id.more_icon), null
            )
        }

        override fun onMoreIconBind(fileItem: FileItemBean, moreIconView: View) {
            FileOperateHelper.showPopMenu(
                requireContext(),
                fileItem,
                moreIconView,
                null
            )
        }
    }

    override fun releaseResources() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating and scheduling happen only for the first view of this instance; later calls
        // return the same root.
        if (contentBinding == null) {
            contentBinding = FragmentContentViewBinding.inflate(inflater)
            ThreadUtils.runOnMainDelayed(1000) {
                // A null context means the fragment was detached during the delay, so the list is
                // not built.
                if (context == null) {
                    return@runOnMainDelayed
                }
                postInit()
            }
        }

        LogUtils.debug(TAG, "onCreateView")
        return contentBinding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.debug(TAG, "onAttach")
    }

    override fun onResume() {
        super.onResume()
        // initView returns early once viewBinding exists, so this call and the delayed postInit
        // build the list only once between them.
        initView()
    }

    private fun postInit() {
        initView()
    }

    private fun initView() {
        if (viewBinding == null) {
            viewBinding = TabPdfCollectFragmentBinding.inflate(LayoutInflater.from(requireContext()))
        }else{
            return
        }

        viewBinding?.emptyView?.setIconRes(R.drawable.empty_collect)
        viewBinding?.emptyView?.setTipRes(R.string.quick_collect_empty)
        // Hides the loading tip and places the list layout inside the shell's container.
        contentBinding!!.loadingTip.isVisible = false
        contentBinding!!.contentContainer.addView(viewBinding!!.root)

        viewBinding!!.recyclerCollect.adapter = fileItemAdapter
        viewBinding!!.recyclerCollect.layoutManager = LinearLayoutManager(requireContext())
        initFileData()
    }

    private fun initFileData() {
        LogUtils.debug(TAG, "initFileData")
        // The listener is set before notifyCollectedChange so that the report triggered here
        // reaches dataListener.
        cacheMgr.listener = dataListener
        cacheMgr.notifyCollectedChange()

        fileItemAdapter.selectionListener = itemListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unhooks the listener so the cache manager stops calling into a destroyed fragment, whose
        // viewBinding!! accesses would otherwise run.
        cacheMgr.listener = null
        fileItemAdapter.selectionListener = itemListener
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.debug(TAG, "onDetach")
    }

    companion object {
        private const val TAG = "PdfCollectFragment"
    }

}
