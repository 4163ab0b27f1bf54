/*
 * Runs the document conversion screen. It reads the source file list and target format from the
 * launching intent, starts the conversion in the view model, and shows a progress ring that a
 * handler timer ticks forward. updateProgress lets callers jump the ring ahead, and
 * convertedHandle swaps in the result panel with a slide-and-fade animation and a result ad. After
 * conversion, the open buttons are gated by a VIP check keyed by vipKey. Pending ticks and
 * animators are released in onDestroy, and leaving before completion clears the shared convert
 * manager's listeners; start() is the entry point that builds the intent.
 */
package com.cydafen.pdfscan.funclist.talrotor.convertpage

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.cydafen.ad.AdUtil
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.BR
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.common.FileType
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity
import com.cydafen.pdfscan.databinding.TalroTorResultActivityBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import com.cydafen.pdfscan.funclist.vippermission.DocHumanConvert.HumanVipDlg
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import app.convert.result.ConvertStateObserver
import app.file.FileOpener
import app.filetype.DocFileUtils
import com.cydafen.pdfscan.R.drawable as DrawableIds
import app.res2.ToastUtil
import app.util.ThreadUtils
import app.lib.pdf.feature.vip.HumanVipListener
import app.share.action.ShareIntentAction
import kotlin.jvm.internal.Ref
import unnamed.ConvertPageClickListener
import java.io.File

/*
文件转换
 */
class ConvertPageActivity : BaseBindingActivity<TalroTorResultActivityBinding, ResultViewModel>() {
    /**
     * Key for the VIP checks on the open buttons; falls back to PDF_2_WORD when the intent carries
     * none.
     */
    private val vipKey by lazy {
        intent.getSerializableExtra(EXTRA_VIP_KEY)?.let {
            return@lazy it as VipPermission.VipKey
        }
        VipPermission.VipKey.PDF_2_WORD
    }
    /**
     * Each timer tick is message 1. The callback only advances the progress again, so ticking
     * continues only while advanceProgress reschedules it.
     */
    private val progressHandler = Handler(Handler.Callback {
        advanceProgress()
        false
    })
    internal var convertingAnimator: AnimatorSet? = null
    private var convertedAnimator: AnimatorSet? = null
    internal var state = 1 //0转换中，1未转换，2转换完成
    internal var progress = 0 // [0,20)，[20,30)，[30,100)
    /**
     * Pause between automatic ticks. At 1300 ms, climbing from 0 to the first hold at 19 takes
     * about 19 × 1.3 ≈ 25 s.
     */
    private var progressDelayMs = 1300L

    override fun getLayoutId(bundle: Bundle?) = R.layout.doc_convert_result_activity
    override fun getBindingVariable() = BR.viewModel
    override fun initViewObservable() {
        // convertType is optional and keeps the view model's default when absent.
        intent.getSerializableExtra(EXTRA_CONVERT_TYPE)?.let {
            viewModel.convertType = it as ConvertType
        }
        // A missing target suffix (a null cast to a non-null type) or a missing file list (the !!)
        // throws, and the catch closes the screen rather than converting without input.
        try {
            viewModel.targetType = intent.getSerializableExtra(EXTRA_TARGET_DOC_SUFFIX) as DocSuffix
            val fileItems = intent.getParcelableArrayListExtra<FileItemBean>(EXTRA_FILE_ITEM)!!
            viewModel.fileBeans = fileItems
            intent.getByteExtra(EXTRA_FILE_FROM, 1)
            intent.getStringExtra(
                EXTRA_AD_SCENE
            )
            intent.getIntExtra(EXTRA_CONVERT_SIZE, 0)

            // An empty list also closes the screen. Otherwise the icon shows the target format and
            // the timer starts as the conversion begins.
            if (viewModel.fileBeans.size > 0) {
                viewModel.updateFileNames()
                binding.fileIcon.setImageResource(DocFileUtils.getIconRes(FileType.FILE, viewModel.targetType))
                viewModel.startConvert()
                advanceProgress()
            } else {
                finish()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page count is read off the main thread. Only a PDF as the first file is checked, and
        // a count above 30 shows a non-cancelable dialog back on the main thread.
        ThreadUtils.runInBackground {
            if (viewModel.fileBeans.isEmpty()) {
                return@runInBackground
            }
            val srcFile = viewModel.fileBeans[0]
            val srcFilePath = srcFile.filePath
            if (!DocFileUtils.isPdf(srcFile.fileSuffix)) {
                return@runInBackground
            }
            val pages = PdfUtils.countPages(srcFilePath)
            if (pages > 30) {
                ThreadUtils.runOnMainThread {
                    // OK closes the screen; Cancel does nothing, so the conversion keeps running.
                    val callback: (Boolean) -> Unit = { positive ->
                        if (positive) {
                            finish()
                        }
                    }
                    val msg = getString(R.string.convert_page_cnt_msg, pages)
                    CommonDialog.MessageBuilder(this).let { builder ->
                        builder.setTitle(R.string.doc_convert_esc_convert_by_pages_dlg_title)
                        builder.setMessage(msg)
                        builder.addButton(R.string.res_strings_ok, ActionType.POSITIVE) { callback(true) }
                        builder.addButton(R.string.strings_cancel, ActionType.NEGATIVE) { callback(false) }
                        builder.cancelable = false
                        builder
                    }.build().show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending tick so the handler does not update views of a destroyed activity.
        progressHandler.removeMessages(1)
        convertingAnimator?.cancel()
        convertedAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing && state != 2) {
            // leaving while the conversion is still running: drop the pending tasks
            if (progress >= 0 && progress < 100) {
                ToastUtil.showToast(R.string.doc_convert_canceled)
                // Clearing the manager's listeners stops further conversion callbacks from
                // reaching anything registered there.
                GCoreWrapper.getIns().convertMgr.listeners.clear()
            }
        }
    }

    override fun initData() {
        binding.titleBar.let {
            it.setTitle(R.string.doc_convert_result_title)
            it.setBackButton(ConvertPageClickListener(0, this), DrawableIds.common_icon_back)
            it.setMoreText(ConvertPageClickListener(1, this), R.string.doc_convert_record)
        }
        binding.btnOpenResult.setOnClickListener {
            // Both open buttons act only after the VIP check passes and while the activity is
            // still alive, since the check's callback can arrive after the user has left.
            VipPermission.checkVipPermission(this, vipKey) { _, isVip ->
                if (isVip && !isFinishing && !isDestroyed) {
                    // Despite the button's name, this shares the converted file (see
                    // openResultFile).
                    openResultFile()
                }
            }
        }

        binding.btnOpenFile.setOnClickListener {
            VipPermission.checkVipPermission(this, vipKey) { _, isVip ->
                if (isVip && !isFinishing && !isDestroyed) {
                    FileOpener.openFilePath(this, viewModel.pendingPath)
                }
            }
        }
        binding.btnHumanConvert1.setOnClickListener(ConvertPageClickListener(2, this))
        binding.btnShare.setOnClickListener(ConvertPageClickListener(3, this))
        binding.btnDone.setOnClickListener(ConvertPageClickListener(4, this))
        // State changes from the view model go to a ConvertStateObserver bound to this activity.
        viewModel.convertState.run {
            observe(this@ConvertPageActivity, ConvertStateObserver<Int>(this@ConvertPageActivity))
        }
    }

    private fun advanceProgress() {
        // Clearing first keeps at most one tick queued, whichever path called in.
        progressHandler.removeMessages(1)
        // From 89 on, the manual conversion button is offered and the ring no longer ticks by
        // itself.
        if (progress >= 89) {
            binding.btnHumanConvert1.visibility = View.VISIBLE
        }
        // At -1, 19 and 29 the ring holds without rescheduling, so it waits at the end of a phase
        // until updateProgress moves it on. For example, 18 ticks to 19 and then stops.
        when (progress) {
            -1, 19, 29 -> {
            }
            else -> {
                if (progress < 89) {
                    progress += 1
                    binding.convertingView.setProgress(progress, false)
                    progressHandler.sendEmptyMessageDelayed(1, progressDelayMs)
                }
            }
        }
    }

    fun updateProgress(endProgress: Int) {
        // Example: at 19, a call with 30 jumps the ring to 30 with animation, and advanceProgress
        // at once makes it 31 and resumes ticking.
        if (endProgress > progress) {
            progress = endProgress
            binding.convertingView.setProgress(progress, true)
            advanceProgress()
        }
        // If the ring has run ahead of the reported value by 3 or more, ticking stops so the
        // display waits for real progress. For example, progress 25 with endProgress 22 gives 3.
        if (progress - endProgress >= 3) {
            progressHandler.removeMessages(1)
        }
    }

    fun convertedHandle() {
        // Hides the progress views before the success animation plays.
        binding.convertingContainer.visibility = View.GONE
        binding.convertingView.visibility = View.GONE
        binding.convertedView.visibility = View.VISIBLE
        binding.convertedView.playSuccessAnimation()
        // After 400 ms the result panel slides up 100 px into place and fades in over 400 ms. The
        // animator is kept so onDestroy can cancel it.
        ThreadUtils.runOnMainDelayed(400L) {
            binding.convertedContainer.visibility = View.VISIBLE

            val translate = ObjectAnimator.ofFloat(
                binding.convertedContainer, "translationY", 100f, 0f
            )

            val alpha = ObjectAnimator.ofFloat(
                binding.convertedContainer, "alpha", 0f, 1f
            )
            convertedAnimator = AnimatorSet().apply {
                playTogether(translate, alpha)
                duration = 400L
            }
            convertedAnimator?.start()

            // The result interstitial ad shows as the panel appears.
            AdUtil.showResultInterAd(this)

        }
    }

    private fun openResultFile() {
        // A blank path, or a file that no longer exists, only shows a toast.
        if (viewModel.pendingPath.isBlank() || !File(
                viewModel.pendingPath
            ).exists()
        ) {
            ToastUtil.showToast(R.string.convert_no_result_file)
        } else {
            ShareIntentAction().share(this, viewModel.pendingPath)
        }
    }

    fun showHumanVipDlg() {
        // The reference starts empty so the listener can be built before the dialog exists. It is
        // filled right after construction, which gives the listener access to the dialog.
        val dlg = Ref.ObjectRef<Dialog?>()
        dlg.element = null
        val callback = HumanVipListener(dlg, this)
        val dialog: Dialog = HumanVipDlg(this, callback)
        dlg.element = dialog
        dialog.show()
    }

    companion object {
        private const val EXTRA_VIP_KEY = "extra_vip_key"
        private const val EXTRA_CONVERT_TYPE = "extra_convert_type"
        private const val EXTRA_TARGET_DOC_SUFFIX = "target_doc_suffix"
        private const val EXTRA_FILE_ITEM = "extra_file_item"
        private const val EXTRA_FILE_FROM = "extra_file_from"
        private const val EXTRA_AD_SCENE = "extra_ad_scene"
        private const val EXTRA_CONVERT_SIZE = "extra_convert_size"

        /**
         * Wraps the path in a single-item list and launches this screen, or shows a toast and
         * returns when the file is too large.
         */
        fun start(
            activity: Activity, srcFilePath: String, targetDocSuffix: DocSuffix,
            convertType: ConvertType, vipKey: VipPermission.VipKey,
            adScene: String? = null
        ) {
            val fileItem = FileItemBean(srcFilePath, FileType.FILE)
            val convertMaxSize = CloudCfgMgr.globalCfg.convertMaxSize
            // The cloud limit is in megabytes. For example, 20 gives 20 × 1024 × 1024 = 20,971,520
            // bytes, and a larger file is refused with the limit shown in the message.
            if (fileItem.fileLength > convertMaxSize * 1024 * 1024) {
                ToastUtil.showToast(String.format(activity.getString(R.string.convert_failed_for_too_large), convertMaxSize))
                return
            }
            val fileItems = arrayListOf(fileItem)
            val intent = Intent(activity, ConvertPageActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_FILE_ITEM, fileItems)
                putExtra(EXTRA_TARGET_DOC_SUFFIX, targetDocSuffix)
                putExtra(EXTRA_CONVERT_TYPE, convertType)
                putExtra(EXTRA_VIP_KEY, vipKey)
                // The convert size and file source are always sent as 0 and 1 from here.
                putExtra(EXTRA_CONVERT_SIZE, 0)
                putExtra(EXTRA_FILE_FROM, 1.toByte())
                putExtra(EXTRA_AD_SCENE, adScene)
            }
            activity.startActivity(intent)
        }
    }
}
