/*
 * Shows a gallery of document template previews built from the pictures handed to the fragment,
 * and lets the user edit, reopen or save them. The activity-scoped CertificatePreviewVM holds the
 * pictures, archive id and live data. onActivityCreated fills the pictures and archive id before
 * loadCardGallery asks the view model to build gallery items. Observers registered against the
 * view lifecycle then take the gallery items, the loading flag and the save result. Saving passes
 * a VIP check, then either creates a new archive or updates the existing one, and finishes the
 * activity.
 */
package com.cydafen.pdfscan.funclist.imgprocess.preview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.certificate.preview.CardItemClickListener
import app.certificate.preview.CertificateListObserver
import app.certificate.preview.VipStateObserver
import app.certificate.preview.WatermarkTextObserver
import app.res2.ToastUtil
import app.watermask.WatermarkPanel
import app.ui.bottomsheet.BottomDialogBuilder
import com.cydafen.commonlib.BaseFragment
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.appmain.ActivityMain
import com.cydafen.pdfscan.databinding.ImgFragmentPuzzleBinding
import com.cydafen.pdfscan.funclist.archive.ArchiveActivity
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import com.cydafen.pdfscan.funclist.watermask.adapter.CardGalleryAdapter
import unnamed.CertificatePreviewClickListener

class CertificatePreviewFragment : BaseFragment() {
    lateinit var viewBinding: ImgFragmentPuzzleBinding
    /**
     * Scoped to the hosting activity, so every fragment of that activity asking for
     * CertificatePreviewVM shares this instance and its state.
     */
    val viewModel: CertificatePreviewVM by lazy {
        ViewModelProviders.of(requireActivity()).get(CertificatePreviewVM::class.java)
    }
    var adapter: CardGalleryAdapter? = null
    /**
     * Holds at most one loading dialog; showLoadingDialog reuses it while visible and
     * dismissLoading closes it.
     */
    var loadingDialog: CommonDialog? = null
    /**
     * The back handler checks this panel first, so back closes an open panel before offering to
     * leave.
     */
    @JvmField
    var editSession: WatermarkPanel? = null

    // Back handling: closes the open edit panel, otherwise asks whether to leave.
    override fun isLazyLoadEnabled(): Boolean {
        val panel = this.editSession
        // With the panel open, back only clears the selection and hides the panel; the screen
        // stays.
        if (panel != null && panel!!.isShowing) {
            clearPreviewSelection()
            this.editSession?.hide()
        } else {
            val bottomDialogBuilder = BottomDialogBuilder(requireContext())
            bottomDialogBuilder.setTitle(this.getString(R.string.select_photo))
            bottomDialogBuilder.cancelable = true
            bottomDialogBuilder.setMessage(this.getString(R.string.img_processing_back_message) as CharSequence)
            // Positive choice closes this activity and starts the camera again with the view
            // model's picture mode.
            bottomDialogBuilder.addButton(
                    this.getString(R.string.continue_take_photo) as CharSequence, ActionType.POSITIVE) {
                it.dismiss()
                requireActivity().finish()
                CameraActivity.startTakePicture(this.requireActivity(), this.viewModel.pictureMode)
            }
            // Negative choice goes to the main screen without saving.
            bottomDialogBuilder.addButton(this.getString(R.string.finish) as CharSequence, ActionType.NEGATIVE) {
                it.dismiss()
                ActivityMain.start(requireActivity())
            }
            bottomDialogBuilder.create().show()
        }
        // Returns true from both branches, so the back event always counts as handled here.
        return true
    }

    /**
     * Rebuilds the gallery items from viewModel.pictures behind the loading dialog; the items come
     * back through the galleryItems observer.
     */
    fun loadCardGallery() {
        getString(R.string.common_processing)
        showLoadingDialog()
        this.viewModel.createCardGalleryItems()
    }

    /**
     * Clears the watermark in both the view model and the adapter, then redraws the whole list so
     * no card keeps the old selection.
     */
    fun clearPreviewSelection() {
        this.viewModel.watermarkData = null
        this.viewModel.loading.value = false

        val cardGalleryAdapter = this.adapter
        if (cardGalleryAdapter != null) {
            cardGalleryAdapter.watermarkData = null
            cardGalleryAdapter.notifyDataSetChanged()
        }
    }
    /**
     * While a dialog is visible this does nothing, so dialogs never stack; after a dismiss, a new
     * LoadingDialog replaces the old one.
     */
    fun showLoadingDialog() {
        val commonDialog = this.loadingDialog
        if (commonDialog != null && commonDialog!!.isShowing) {
            return
        }
        this.loadingDialog = LoadingDialog(requireContext())
        val dialog = this.loadingDialog
        if (dialog != null) {
            dialog.show()
        }
    }

    override fun releaseResources() {}

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // A missing argument list becomes an empty list rather than null.
        viewModel.pictures = arguments?.getParcelableArrayList<PictureBean>("arguments_data") ?: ArrayList()
        // Null means no archive yet, which makes saveCertificate create one instead of updating.
        viewModel.archiveId = arguments?.getString("extra_archiveId")
        adapter = CardGalleryAdapter(requireContext())
        adapter?.locationListener = CardItemClickListener(this)
        // Observers bound to viewLifecycleOwner stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.galleryItems.observe(this.viewLifecycleOwner,
                CertificateListObserver(this)
                )
        viewModel.loading.observe(this.viewLifecycleOwner,
                WatermarkTextObserver(this)
                )
        viewModel.saveResult.observe(this.viewLifecycleOwner, VipStateObserver(this))
        loadCardGallery()
        viewBinding.titleBar.setTitle(this.getString(R.string.document_templates)+ "（A4）")
        viewBinding.galleryList.adapter = adapter
        // The first and second buttons share one listener class, told apart by index 0 or 1.
        viewBinding.firstButton.setOnClickListener(CertificatePreviewClickListener(0, this))
        viewBinding.thirdButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The save starts only if the VIP check grants access and the activity is neither
                // finishing nor destroyed when the callback returns.
                VipPermission.checkVipPermission(requireActivity(), VipPermission.VipKey.CERTIFICATE_SAVE) { _, authorized ->
                    if (authorized) {
                        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            val name = this@CertificatePreviewFragment
                            CertificatePreviewFragment.saveCertificate(name)
                        }
                    }
                }
            }
        })
        viewBinding.secondButton.setOnClickListener(
                CertificatePreviewClickListener(1, this)
                )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Handles only request 100 with resultCode -1 (Activity.RESULT_OK). The returned list
        // replaces the pictures, or becomes an empty list if it is absent, and then the gallery is
        // rebuilt.
        if (requestCode == 100 && resultCode == -1) {
            viewModel.pictures = intent?.getParcelableArrayListExtra<PictureBean>("arguments_data") ?: ArrayList()
            loadCardGallery()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // onActivityCreated uses this binding, so it must be set here first.
        viewBinding = ImgFragmentPuzzleBinding.inflate(LayoutInflater.from(requireContext()))
        return viewBinding.root
    }

    fun openImageProcess(position: Int = 0) {
        val activity = requireActivity()
        // Opens the image editor on all current pictures, starting at the given index, which
        // defaults to the first.
        ImgProcessActivity.start(activity, viewModel.archiveId, viewModel.pictures, false, 3, position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun viewModelOf(certificatePreviewFragment: CertificatePreviewFragment): CertificatePreviewVM =
            certificatePreviewFragment.viewModel

        /**
         * Closes the loading dialog only if it exists and is showing; otherwise nothing happens.
         */
        fun dismissLoading(certificatePreviewFragment: CertificatePreviewFragment) {
            val commonDialog = certificatePreviewFragment.loadingDialog
            if (commonDialog != null && commonDialog!!.isShowing()) {
                certificatePreviewFragment.loadingDialog?.dismiss()
            }
        }

        /**
         * Shows the loading dialog, then branches on the archive id: null or empty creates a new
         * archive via save, and any other value updates via update.
         */
        fun saveCertificate(certificatePreviewFragment: CertificatePreviewFragment) {
            certificatePreviewFragment.getString(R.string.common_processing)
            certificatePreviewFragment.showLoadingDialog()
            val archiveId = certificatePreviewFragment.viewModel.archiveId
            if (archiveId.isNullOrEmpty()) {
                certificatePreviewFragment.viewModel.save { archiveResult ->
                    dismissLoading(certificatePreviewFragment)
                    // The callback can arrive after the fragment has detached. In that case the
                    // dialog is still closed, but nothing is launched.
                    if (certificatePreviewFragment.activity != null) {
                        val response = archiveResult.response
                        // Takes the first saved file. If the response or its file list is null or
                        // empty, it shows a failure toast and returns without leaving the screen.
                        val fileInfo = response?.files?.firstOrNull() ?: return@save ToastUtil.showToast("Archive Failed")
                        val activity = certificatePreviewFragment.requireActivity()
                        val savedArchiveId = response.archiveId
                        ArchiveActivity.launch(activity, fileInfo, savedArchiveId, certificatePreviewFragment.viewModel.pictureMode)
                        certificatePreviewFragment.activity?.finish()
                    }
                }
            } else {
                // When the update completes, the activity finishes without opening the archive
                // screen and without looking at any result.
                certificatePreviewFragment.viewModel.update {
                    dismissLoading(certificatePreviewFragment)
                    certificatePreviewFragment.activity?.finish()
                }
            }
        }
    }
}
