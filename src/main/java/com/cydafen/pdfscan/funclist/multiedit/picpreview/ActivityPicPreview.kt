/*
 * Loads the files of the archive named by the intent on IODispatcher and pages through them,
 * starting at the intent's position. An archive with no files closes the screen at once.
 * currentPosition selects the bean that the title, the delete dialog and getCurrentFileInfos act
 * on. Deleting asks for confirmation and removes the file through DeleteTask. It then drops the
 * bean and refreshes the pager, or closes the screen when no page is left; the outcome goes to the
 * view model's removeResult either way.
 */
package com.cydafen.pdfscan.funclist.multiedit.picpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.archive.task.ArchiveQueryTask
import app.archive.task.DeleteTask
import app.multiedit.picpreview.PicPreviewLoadingObserver
import app.multiedit.picpreview.PicPreviewTitleBarListener
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityPicPreviewBinding
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean
import com.cydafen.pdfscan.funclist.multiedit.picpreview.viewmodel.PicPreviewVM
import com.cydafen.pdfscan.funclist.multiedit.picpreview.viewmodel.PicPreviewVMRemoveClosure
import unnamed.PicPreviewClickListener

/**
 * 文档图片预览: the pages of an archive one by one (opened at extra_position), to share, print or delete.
 */
class ActivityPicPreview : BaseActivity() {

    val binding by lazy { ActivityPicPreviewBinding.inflate(LayoutInflater.from(this)) }
    val viewModel by lazy { ViewModelProviders.of(this).get(PicPreviewVM::class.java) }

    var documentList: ArrayList<MultiEditBean>? = null
    val fragmentMap = HashMap<Int, PicPreviewPagerFragment>()
    /**
     * Starts as the intent's position and is clamped once the pages load.
     */
    var currentPosition = 0

    /**
     * getOrNull gives null before the list loads or for an out-of-range index; delete then does
     * nothing and sharing gets an empty list.
     */
    val currentBean: MultiEditBean?
        get() = documentList?.getOrNull(currentPosition)

    fun getCurrentBeanOf(): MultiEditBean? = currentBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        currentPosition = intent.getIntExtra("extra_position", 0)
        binding.titleBar.setBackButtonOrDefault(PicPreviewClickListener(0, this))
        binding.saveTextView.setOnClickListener(PicPreviewClickListener(1, this))
        binding.deleteTextView.setOnClickListener { showDeleteDialog() }
        binding.editTextView.setOnClickListener { PicPreviewTitleBarListener(this).onItemClick(1) }
        viewModel.fullScreen.observe(this, PicPreviewLoadingObserver<Boolean>(this))
        val archiveId = intent.getStringExtra("extra_archiveId") ?: ""
        // A null response or an empty file list closes the screen.
        IODispatcher.submit(ArchiveQueryTask(archiveId)) { response ->
            val files = response?.fileInfos
            if (files.isNullOrEmpty()) {
                finish()
            } else {
                setPages(files)
            }
        }
    }

    private fun setPages(files: List<ResponseFileInfo>) {
        documentList = ArrayList(files.map { MultiEditBean(it) })
        binding.viewPager.adapter = ActivityPicPreviewSetViewpagerClosure(this, this)
        binding.viewPager.registerOnPageChangeCallback(ActivityPicPreviewSetViewpagerPageSelectedClosure(this))
        // files is non-empty here, so the range is valid; for example, a start position of 7 with
        // 3 files becomes 2.
        currentPosition = currentPosition.coerceIn(0, files.size - 1)
        binding.viewPager.setCurrentItem(currentPosition, false)
        updateTitle(currentPosition)
    }

    fun updateTitle(position: Int) {
        // Shown 1-based: position 0 of 3 pages reads "1" and "/3".
        binding.pageIndexTextView.text = (position + 1).toString()
        binding.pageCountTextView.text = "/" + (documentList?.size ?: 0)
    }

    fun hideBars() {
        binding.titleBar.visibility = View.GONE
        binding.pageContainer.visibility = View.GONE
    }

    fun showBars() {
        binding.titleBar.visibility = View.VISIBLE
        binding.pageContainer.visibility = View.VISIBLE
    }

    fun showDeleteDialog() {
        val bean = currentBean ?: return
        // The bean is captured when the dialog opens, so the page deleted is the one shown at that
        // moment.
        val onResult: (Boolean) -> Unit = { ok -> if (ok) deleteCurrent(bean) }
        CommonDialog.MessageBuilder(this)
            .setMessage(getString(R.string.confirm_delete))
            .addButton(getString(R.string.ok), ActionType.POSITIVE, ActivityPicPreviewShowDeleteAlertDialogClosure(onResult))
            .addButton(getString(R.string.cancel), ActionType.NEGATIVE, ActivityPicPreviewShowDeleteAlertDialogCancelClosure(onResult))
            .build()
            .show()
    }

    // deletes the page's file; the last page gone closes the preview
    private fun deleteCurrent(bean: MultiEditBean) {
        IODispatcher.submit(DeleteTask(listOf(bean.fileInfo.fileId)), PicPreviewVMRemoveClosure { success ->
            if (success) {
                documentList?.remove(bean)
                if (documentList.isNullOrEmpty()) {
                    finish()
                } else {
                    binding.viewPager.adapter?.notifyDataSetChanged()
                    // After the refresh, the pager's own item becomes the current position, so the
                    // title and the next delete follow what is shown.
                    currentPosition = binding.viewPager.currentItem
                    updateTitle(currentPosition)
                }
            }
            // Posted for failures as well, and on success only after the list has been updated.
            viewModel.removeResult.value = success
        })
    }

    companion object {
        // the file of the page shown, as a list (what sharing takes)
        @JvmStatic
        fun getCurrentFileInfos(activity: ActivityPicPreview): ArrayList<ResponseFileInfo> {
            // Empty when no page is current.
            val list = ArrayList<ResponseFileInfo>()
            activity.currentBean?.let { list.add(it.fileInfo) }
            return list
        }
    }
}
