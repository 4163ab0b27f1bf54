/*
 * Builds the archive result panel, sharing its host activity's `ArchiveViewModel`. It binds
 * observers on the archive and display-name LiveData, fills in four share/export action tiles and
 * requests an interstitial ad each time the view is created. Companion helpers expose the private
 * binding and view model to the observer and click-listener classes. They also run the rename
 * dialog, which renames through a background task and then re-queries the archive.
 * `ShareActionRegistry` is bound as the layout's listener and forwards share actions on the
 * current file record.
 */
package com.cydafen.pdfscan.funclist.archive

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.archive.task.ArchiveQueryTask
import app.archive.task.RenameTask
import app.archive.ui.ArchiveClickListener
import app.archive.ui.ArchiveFileNameObserver
import app.archive.ui.ArchiveImageObserver
import app.file.FileUtil
import app.log.LogUtils
import app.res2.ToastUtil
import app.share.action.ShareActionBase
import app.share.export.AlbumSaveShare
import app.share.export.AndroidShare
import app.share.export.PdfExportShare
import app.share.export.WeChatShareHandler
import app.util.AppInfo
import com.cydafen.ad.AdUtil
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ArchiveFragmentBinding
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.share.action.ArchiveShare2QQ

class ArchiveFragment : Fragment() {

    private lateinit var viewModel: ArchiveViewModel
    private lateinit var binding: ArchiveFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the host activity, so this fragment sees the values
        // `ArchiveActivity` posted; the `!!` throws if the fragment is attached with no activity.
        viewModel = activity?.run { ViewModelProviders.of(this).get(ArchiveViewModel::class.java) }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ArchiveFragmentBinding.inflate(inflater, container, false)
        // The layout's bindings reach the share handlers through this registry, which is created
        // anew with each view.
        binding.listener = ShareActionRegistry()

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next `onCreateView`.
        viewModel.archiveData.observe(viewLifecycleOwner, ArchiveFileNameObserver(this@ArchiveFragment))
        viewModel.displayNameData.observe(viewLifecycleOwner, ArchiveImageObserver(this@ArchiveFragment))
        binding.hintTextView.setOnClickListener(ArchiveClickListener(this@ArchiveFragment))

        binding.fourthActionItem.iconImageView.setImageResource(R.drawable.icon_save_to_doc)
        binding.fourthActionItem.labelTextView.text = getString(R.string.save_to_more)
        // The fourth and second tiles are hidden when `AppInfo.isDebug()` returns true; the first
        // and third tiles are always shown.
        binding.fourthActionItem.root.isVisible = !AppInfo.isDebug()

        binding.secondActionItem.iconImageView.setImageResource(R.drawable.icon_export_img)
        binding.secondActionItem.labelTextView.text = getString(R.string.export_as_image)
        binding.secondActionItem.root.isVisible = !AppInfo.isDebug()

        binding.thirdActionItem.iconImageView.setImageResource(R.drawable.icon_save_to_phone)
        binding.thirdActionItem.labelTextView.text = getString(R.string.save_to_album)

        binding.firstActionItem.iconImageView.setImageResource(R.drawable.icon_export_pdf)
        binding.firstActionItem.labelTextView.text = getString(R.string.export_as_pdf)

        // This is called on every `onCreateView`, so a recreated view requests the ad again.
        AdUtil.showResultInterAd(this@ArchiveFragment.requireActivity())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These accessors let classes outside the fragment reach its private fields; `binding` is
         * lateinit and set in `onCreateView`, so `getBinding` throws if called before the view is
         * created.
         */
        fun getBinding(fragment: ArchiveFragment) = fragment.binding
        @JvmStatic
        fun getViewModel(fragment: ArchiveFragment) = fragment.viewModel

        fun showRenameDialog(fragment: ArchiveFragment) {
            CommonDialog.InputBuilder(fragment.requireContext()).apply {
                title = fragment.getString(R.string.rename_)
                // The input is pre-filled with the name currently shown in `hintTextView`.
                setText2(getBinding(fragment).hintTextView.text.toString())
                hint = fragment.getString(R.string.input_name_)
                callback = block@{ data ->
                    if (data.isNullOrBlank()) {
                        ToastUtil.show(R.string.name_cannot_be_empty)
                        return@block
                    }

                    val viewModel = getViewModel(fragment)
                    // Only a successful rename changes the shown text; on failure the old name
                    // stays.
                    val updateDisplayName = fun(renamed: Boolean) {
                        if (renamed) {
                            getBinding(fragment).hintTextView.text = data
                        }
                    }

                    // Nothing happens if the archive has not loaded yet or carries no `archiveId`.
                    viewModel.archiveData.value?.run {
                        this.archiveId?.run {
                            IODispatcher.submit(RenameTask.create(this, data)) { rslt ->
                                val success = (rslt != null && rslt.code == 0)
                                if (success) {
                                    // Reload the archive so its data reflects the new name
                                    viewModel.archiveId?.run {
                                        IODispatcher.submit(ArchiveQueryTask(this)) {
                                            it?.run {
                                                viewModel.archiveData.postValue(this)
                                            }
                                        }
                                    }
                                    // The label is set at once, without waiting for the reload to
                                    // finish.
                                    updateDisplayName(true)
                                } else {
                                    updateDisplayName(false)
                                    LogUtils.error("ArchiveViewModel", "failed to rename archive display name")
                                }
                            }
                        }
                    }
                }

                // Both buttons only dismiss the dialog; the rename logic lives solely in the
                // callback above.
                addAction(fragment.getString(R.string.canel), ActionType.NEGATIVE) { dialog -> dialog.dismiss() }
                addAction(fragment.getString(R.string.confirm), ActionType.POSITIVE) { dialog -> dialog.dismiss() }
            }.build().show()
        }
    }

    inner class ShareActionRegistry {
        /**
         * This map links action keys to the share handlers and is filled in `init`, once per
         * registry instance.
         */
        val handlers = mutableMapOf<String, ShareActionBase<List<ResponseFileInfo>>>()
        // the fragment the binding's click listeners act on
        val fragment: ArchiveFragment
            get() = this@ArchiveFragment

        init {
            handlers["Share_to_WeChat"] = WeChatShareHandler()
            handlers["Share_to_QQ"] = ArchiveShare2QQ()
            handlers["Save_to_Album"] = AlbumSaveShare(1)
            handlers["Share_to_More"] = AndroidShare()
            handlers["Export_to_PDF"] = PdfExportShare()
        }

        fun handle(context: Context, handler: ShareActionBase<List<ResponseFileInfo>>) {
            // This shares the current file record as a one-element list; if no record was posted,
            // nothing is shared.
            getViewModel(this@ArchiveFragment).fileInfoData.value?.run {
                handler.share(context, listOf(this))
            }
        }
    }
}
