/*
 * Shows the pages of one archive in a three-column grid, where the user can reorder them by
 * dragging, select and delete them, preview them, edit them, run OCR on them and add more pages
 * from the camera. The archive arrives as an ArchiveResponse in the fragment arguments, and its
 * file list is handed to MultiEditViewModel. The view model's LiveData and two LiveDataBus
 * channels then drive the observer objects registered here. The views and the view model are
 * created in onCreateView, wired in onActivityCreated, and used by every later callback. When a
 * drag has changed the order, onPause writes the new order back through an ArchiveInfoTask on
 * IODispatcher.
 */
package com.cydafen.pdfscan.funclist.multiedit

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.BaseFragment
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.common.AppDlgHelper
import com.cydafen.pdfscan.common.Mode.PictureFrom
import com.cydafen.pdfscan.common.Mode.PictureGetType
import com.cydafen.pdfscan.common.Mode.PictureMode
import com.cydafen.pdfscan.databinding.FuncGuideLongPressLayoutBinding
import com.cydafen.pdfscan.databinding.MultiEditFragmentBinding
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.funcguide.MultiEditLongPressGuideShowGuideClosure
import com.cydafen.pdfscan.funclist.multiedit.adapter.DocumentAdapter
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean
import com.cydafen.pdfscan.funclist.multiedit.picpreview.ActivityPicPreview
import com.cydafen.pdfscan.funclist.multiedit.viewmodel.MultiEditViewModel
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.tabnav.TabName
import com.cydafen.pdfscan.funclist.tabpdftool.ToolHelperHandleExtractSignatureClosure
import com.cydafen.pdfscan.funclist.tabpdftool.ToolHelperHandleImageSignedOrSealedClosure2
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import app.file.model.ArchiveRequest
import app.file.model.RequestSortFileInfo
import app.archive.task.ArchiveInfoTask
import app.guide.MultiEditLongPressGuide
import app.multiedit.observer.ArchiveObserver
import app.multiedit.observer.CurrentListObserver
import app.multiedit.observer.DocumentListObserver
import app.multiedit.observer.SelectableObserver
import app.multiedit.observer.SortOrderObserver
import app.multiedit.adapter.ItemListener
import app.core.util.bus.LiveDataBus
import app.storage.file.FileUtil
import unnamed.MultiEditClickListener
import unnamed.MultiEditClickListener2

class MultiEditFragment : BaseFragment(), ItemListener {

    /**
     * Assigned in onActivityCreated; onPause reads its moved flag, so a pause before that
     * assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var itemDragSortCallback: MultiItemDragSortCallback

    @JvmField
    internal var archiveResponse: ArchiveResponse? = null
    /**
     * Read from "extra_src_code": 1 opens the camera as soon as the screen is set up, and 3 keeps
     * onBackPressed from reopening ActivityMain.
     */
    private var srcCode = 0

    internal lateinit var binding: MultiEditFragmentBinding
    internal lateinit var docViewModel: MultiEditViewModel

    /**
     * Built by the closure object on first access; lazy's default mode synchronizes that first
     * call.
     */
    internal val adapter: DocumentAdapter by lazy(MultiEditFragmentAdapterCreateClosure)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MultiEditFragmentBinding.inflate(inflater)
        docViewModel =
            ViewModelProvider(this, ViewModuleFactory()).get(MultiEditViewModel::class.java)
        binding.viewModel = docViewModel
        // Data binding needs a lifecycle owner to observe the view model's LiveData from the
        // layout.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.itemList.layoutManager = GridLayoutManager(context, 3)
        adapter.onItemClickListener = this
        binding.itemList.adapter = adapter

        itemDragSortCallback = MultiItemDragSortCallback(docViewModel)
        // The touch helper turns drags on grid items into calls on the callback, which records
        // that something moved for onPause.
        val itemTouchHelper =
            ItemTouchHelper(itemDragSortCallback)
        itemTouchHelper.attachToRecyclerView(binding.itemList)

        //显示文档编辑辅助功能长按的浮层
        val funcGuideLongPress = MultiEditLongPressGuide()
        // The long-press hint is added on top of the container only while the guide reports it
        // should show; its close icon gets the guide, the hint binding and the container.
        if (funcGuideLongPress.shouldShow()) {
            val guideContainer = binding.container

            val layoutInflater = LayoutInflater.from(guideContainer.context)
            val funcGuideLongPressBinding =
                FuncGuideLongPressLayoutBinding.inflate(layoutInflater)
            funcGuideLongPressBinding.closeIcon.setOnClickListener(
                MultiEditLongPressGuideShowGuideClosure(
                    funcGuideLongPress,
                    funcGuideLongPressBinding,
                    guideContainer
                )
            )
            guideContainer.addView(funcGuideLongPressBinding.root)
        }

        // With no "extra_pic_code" argument the mode falls back to FILE_SCAN, so batch processing
        // is on only when CONTRACT was passed explicitly.
        val isContractScan = getPictureMode(PictureMode.FILE_SCAN) == PictureMode.CONTRACT
        docViewModel.isBatchProcessing.value = isContractScan

        // Each view gets the same listener class with its own code from 0 to 9; the code selects
        // the action inside MultiEditClickListener2.
        binding.selectAllText.setOnClickListener(MultiEditClickListener2(1, this))
        binding.actionBar.setOnClickListener(MultiEditClickListener2(2, this))
        binding.imgPdfPreview.setOnClickListener(MultiEditClickListener2(3, this))
        binding.filterButton.setOnClickListener(MultiEditClickListener2(4, this))
        binding.confirmText.setOnClickListener(MultiEditClickListener2(5, this))
        binding.addFab.setOnClickListener(MultiEditClickListener2(6, this))
        binding.selectionBar.setOnClickListener(MultiEditClickListener2(7, this))
        binding.cropButton.setOnClickListener(MultiEditClickListener2(8, this))
        binding.imgTxtOcr.setOnClickListener(MultiEditClickListener2(9, this))
        binding.imgTxtExcelOcr.setOnClickListener(MultiEditClickListener2(0, this))

        // Results from the camera and from image processing come back over the bus; binding to
        // viewLifecycleOwner removes these observers when the view is destroyed.
        LiveDataBus.with<Any>("camera_result_for_doc_edit")
            .observe(
                viewLifecycleOwner,
                DocumentListObserver(this)
            )
        LiveDataBus.with<Any>("img_processing_result_for_doc_edit")
            .observe(
                viewLifecycleOwner,
                ArchiveObserver(this)
            )

        docViewModel.documentList.observe(viewLifecycleOwner, CurrentListObserver(this))
        docViewModel.isSelectMode.observe(viewLifecycleOwner, SelectableObserver(this))
        docViewModel.isAscending.observe(viewLifecycleOwner, SortOrderObserver(this))

        archiveResponse = arguments?.getParcelable<ArchiveResponse>("extra_archive_target_bean")
        val lists = archiveResponse?.fileInfos ?: emptyList()
        // Files are loaded before any capture starts, so a srcCode of 1 opens the camera on top of
        // the existing pages.
        docViewModel.appendFiles(lists, true)
        srcCode = arguments?.getInt("extra_src_code") ?: 0
        if (srcCode == 1) {
            processCapture()
        }

        // A second listener class with its own code range, 0 to 2, for the bottom bar, delete and
        // name views.
        binding.bottomBar.setOnClickListener(MultiEditClickListener(0, this))
        binding.deleteButton.setOnClickListener(MultiEditClickListener(1, this))

        val archiveName = archiveResponse?.archiveName ?:""
        val archiveNameText = SpannableString(archiveName)
        // The underline covers the whole name; an empty name gives the span range 0 to 0.
        archiveNameText.setSpan(UnderlineSpan(), 0, archiveName.length, 0)
        binding.archiveFileName.text = archiveNameText
        binding.archiveFileName.setOnClickListener(MultiEditClickListener(2, this))

        // 档案中含有 png 图片时隐藏 PDF 预览入口
        binding.imgPdfPreview.visibility = if (archiveResponse?.fileInfos?.run {
                var r = false
                this.forEach {
                    if (FileUtil.getExtension(it.path) == "png") {
                        r = true
                    }
                }
                r
            } == true) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Excel OCR mode swaps which of the two OCR buttons is visible; every other mode shows the
        // plain OCR button.
        val isExcelOcr = getPictureMode(PictureMode.FILE_SCAN) == PictureMode.EXCEL_OCR
        binding.imgTxtOcr.visibility = if (isExcelOcr) View.GONE else View.VISIBLE
        binding.imgTxtExcelOcr.visibility = if (isExcelOcr) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the shared toolkit gets this screen's source and mode again
        // after another screen has changed them.
        GCoreWrapper.ins.toolkit.setPictureFrom(PictureFrom.DOC_EDIT)
        GCoreWrapper.ins.toolkit.setPictureMode(
            getPictureMode(PictureMode.FILE_SCAN)
        )
    }

    override fun onPause() {
        super.onPause()

        if (itemDragSortCallback.moved) {
            // The flag is cleared before saving so that the same drag is not saved twice; it is
            // cleared even when the archive has no id and nothing is saved.
            itemDragSortCallback.moved = false
            archiveResponse?.archiveId?.let { archiveId ->
                docViewModel.applyOrder(docViewModel.documentList.value!!)

                val request =
                    ArchiveRequest.ArchiveRequestBuilder().buildWithArchiveId(archiveId)
                // Only beans with a non-empty fileId go into the request, each carrying its
                // sortGravity after applyOrder; the task is submitted with a null second argument.
                docViewModel.documentList.value?.forEach { bean ->
                    if (bean.fileInfo.fileId.isNotEmpty()) {
                        val sortFileInfo = RequestSortFileInfo(bean.fileInfo.fileId, bean.fileInfo.sortGravity)
                        request.sortInfos.add(sortFileInfo)
                    }
                }

                IODispatcher.submit(
                    ArchiveInfoTask(request),
                    null
                )
            }

        }
    }

    override fun onBackPressed(): Boolean {
        try {
            // Back first leaves select mode. Otherwise an empty archive is deleted and the
            // activity finishes in the delete callback, while a non-empty one finishes at once.
            // Any exception also finishes the activity, and the method always returns true.
            return if (docViewModel.isSelectMode.value!!) {
                docViewModel.isSelectMode.value = false
                true
            } else {
                if ((docViewModel.documentList.value?.count() ?: 0) <= 0) {
                    val archiveId = archiveResponse?.archiveId ?: ""
                    docViewModel.deleteArchives(listOf(archiveId)) {
                        activity?.finish()
                    }
                } else {
                    activity?.finish()
                }
                if (srcCode != 3) {
                    ActivityMain.startWithTab(
                        requireActivity(),
                        TabName.TAB_NONE
                    )
                }
                true
            }
        } catch (e: Throwable) {
            activity?.finish()
        }
        return true
    }

    override fun onItemClick(position: Int, item: MultiEditBean) {
        // Only items whose type ordinal is 1 react to clicks. In select mode a click toggles
        // selection; otherwise collectOperateList runs and then the preview opens at the clicked
        // position.
        if (item.type.ordinal == 1) {
            if (docViewModel.isSelectMode.value!!) {
                docViewModel.updateSelection(item)

            } else {
                if (activity == null) {
                    return
                }

                docViewModel.collectOperateList()

                val context = requireActivity()
                val fileID = archiveResponse?.archiveId ?: ""

                // The preview is marked as reading from the file system before it starts, using
                // the same shared toolkit that onResume sets.
                GCoreWrapper.ins.toolkit.setPictureGetType(PictureGetType.FILE_SYS)

                val intent = Intent(context, ActivityPicPreview::class.java)
                intent.putExtra("extra_position", position)
                intent.putExtra("extra_archiveId", fileID)

                try {
                    // A failed start is only printed; the grid stays as it is.
                    context.startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onItemLongClick(position: Int, item: MultiEditBean) {
        // A long press only starts select mode: the false value is flipped to true and the pressed
        // item becomes the first selection. Long presses inside select mode do nothing.
        if (!docViewModel.isSelectMode.value!!) {
            docViewModel.isSelectMode.value = !docViewModel.isSelectMode.value!!
            docViewModel.updateSelection(item)
        }
    }

    /**
     * Holds nothing that needs releasing.
     */
    override fun releaseResources(): Unit = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ViewModuleFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MultiEditViewModel() as T
        }
    }

    fun processCapture() {

        // Signature-extraction archives open the camera in ADD_SIGN mode with a handler chain that
        // ends in a closure on this fragment; the return keeps the regular camera from also
        // opening.
        if (archiveResponse?.fileType == FileType.EXTRACT_SIGNATURE) {
            val activity = requireActivity() as BaseActivity
            val archiveId = archiveResponse?.archiveId ?: ""
            CameraActivity.startTakePicture(
                activity,
                PictureMode.ADD_SIGN,
                ToolHelperHandleExtractSignatureClosure(
                    activity,
                    archiveId,
                    MultiEditFragmentProcessCaptureClosure(this)
                )
            )
            return
        }

        // Falls back to DEFAULT here, not the FILE_SCAN used elsewhere, and does nothing if the
        // fragment is detached.
        val mode = getPictureMode(PictureMode.DEFAULT)
        activity?.let {
            CameraActivity.launch(
                it,
                mode,
                PictureFrom.DOC_EDIT,
                PictureGetType.CAMERA,
                archiveResponse?.archiveId ?: ""
            )
        }
    }

    /**
     * With "extra_pic_code" absent, getPictureMode(FILE_SCAN) returns FILE_SCAN; with CONTRACT
     * passed, it returns CONTRACT whatever the default.
     */
    fun getPictureMode(defaultMode: PictureMode): PictureMode {
        return arguments?.getSerializable("extra_pic_code") as PictureMode? ?: defaultMode
    }

    fun editImages() {
        // Paths are collected in the order getNormalFileInfos returns them and passed to the
        // editor along with the true flag and the closure.
        val editPicList = ArrayList<String>()
        docViewModel.getNormalFileInfos().run {
            for (res in this) {
                editPicList.add(res.path)
            }
        }
        EditImageActivity.a(
            requireActivity(), editPicList, true,
            ToolHelperHandleImageSignedOrSealedClosure2()
        )
    }

    fun clickDocDel() {
        // The deletion itself runs in the closure when the user confirms.
        AppDlgHelper.showDelConfirmDialog(requireContext(), MultiEditFragmentClickDocDelClosure(this))
    }

    fun clickMultiSelect() {
        // The dialog is given the adapter's current item count, including items that are not
        // selected.
        DialogHelper.showMultiSelectDlg(
            requireActivity(),
            adapter.itemCount,
            MultiEditFragmentClickMultiSelectClosure(this)
        )
    }

}
