/*
 * Runs OCR over a list of picture paths while showing a scanning animation, then opens a result or
 * translate screen. start checks the list and passes it with a translate flag in the Intent.
 * onCreate turns the paths into files, puts a callback and the file list on the shared OcrManager,
 * and starts recognition on a background thread. The callback shows progress and the current
 * picture, and when all pictures finish, jumpResultPage runs, possibly after a reward ad.
 */
package com.cydafen.mlkit.ocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.res2.ToastUtil
import app.imageload.ImageLoader
import app.util.ThreadUtils
import app.scan.animation.ScanAnimation
import app.ocr.callback.OcrResultCallback
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.mlkit.R
import com.cydafen.mlkit.core.MlkitCore
import com.cydafen.mlkit.core.OcrManager
import com.cydafen.mlkit.core.OcrManagerStartOcrClosure
import com.cydafen.mlkit.core.bean.OcrResult
import com.cydafen.mlkit.databinding.OcrScanActivityBinding
import com.cydafen.mlkit.ocr.resultpage.OcrResultActivity
import com.cydafen.mlkit.translate.TranslateActivity
import java.io.File

class OcrScanActivity : BaseActivity() {
    private val binding by lazy { OcrScanActivityBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Read once on first use; a missing intent or extra counts as false, which picks the result
     * page over translation.
     */
    private val isEnterTranslate by lazy {
        intent?.getBooleanExtra("key_scan_translate", false) ?: false
    }

    companion object Launcher {
        fun start(activity: Activity, picPathList: ArrayList<String>, translate: Boolean) {
            // An empty list returns silently and more than 50 pictures shows a toast, so no screen
            // starts in either case.
            if (picPathList.isEmpty()) {
                return
            }

            if (picPathList.size > 50) {
                ToastUtil.show(
                    activity.getString(
                        R.string.select_pic_over_20, 50
                    )
                )
                return
            }

            val intent = Intent(activity, OcrScanActivity::class.java)
            intent.putStringArrayListExtra("key_ocr_ori_pic_list", picPathList)
            intent.putExtra("key_scan_translate", translate)
            activity.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only when finishing, so the callback stays set through an ordinary pause such as another
        // window on top.
        if (isFinishing) {
            OcrManager.callback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ocrScanTitleBar.setBackButton({ showRetainDlg() })
        binding.ocrScanTitleBar.setTitle(R.string.ocr_scanning)

        binding.skipBtn.setOnClickListener { showRetainDlg() }

        // With no intent or no path list no recognition starts, but the animation and buttons
        // below still run.
        intent?.let {
            it.getStringArrayListExtra("key_ocr_ori_pic_list")?.let { oriPicList ->
                val picSize = oriPicList.size
                val startTime = System.currentTimeMillis()

                val ocrResultCallback = object : OcrResultCallback {
                    override fun onResult(
                        allFinish: Boolean,
                        curPicResult: OcrResult,
                        finishCount: Int
                    ) {
                        // Shows progress as finished count against total, for example 3 of 10
                        // pictures.
                        binding.skipBtn.text =
                            getString(
                                R.string.skip_scan,
                                finishCount,
                                picSize
                            )
                        ImageLoader.loadImage(
                            curPicResult.oriPicPath,
                            binding.curScanImg
                        )
                        if (allFinish) {
                            // Keep the scan screen up for at least one second
                            val cost = System.currentTimeMillis() - startTime
                            // Example: finishing after 300 ms delays the jump by 700 ms, while
                            // finishing after 1500 ms jumps at once.
                            val miniTime = 1000L
                            if (cost < miniTime) {
                                ThreadUtils.runOnMainDelayed(miniTime - cost) {
                                    jumpResultPage(this@OcrScanActivity)
                                }
                            } else {
                                jumpResultPage(this@OcrScanActivity)
                            }
                        }
                    }

                    override fun onError(curOcrPic: String) {
                        // A failed picture only changes the preview; the progress text keeps its
                        // last value.
                        ImageLoader.loadImage(curOcrPic, binding.curScanImg)
                    }
                }

                // Keeps the order of the path list, so the files are in the order the paths were
                // given.
                val picFileList = ArrayList<File>(oriPicList.size)
                oriPicList.forEach { str ->
                    picFileList.add(File(str))
                }
                Log.d("OcrManager", "$picFileList")

                // Both are set on the main thread before the background job is queued.
                OcrManager.apply {
                    callback = ocrResultCallback
                    this.picFileList = picFileList
                }
                ThreadUtils.runInBackground(OcrManagerStartOcrClosure(picFileList, applicationContext))
            }
        }

        runOnUiThread { startScanAnim() }
    }

    /**
     * Reads the results collected by OcrManager; with none it does nothing and the scanning screen
     * stays open.
     */
    fun jumpResultPage(activity: OcrScanActivity) {
        val ocrResultList = OcrManager.ocrResults
        if (ocrResultList.isNotEmpty()) {
            // A true result opens translation at index 0 or the result page and then finishes;
            // false only finishes the activity.
            fun completeListener(result: Boolean) {
                if (result) {
                    if (activity.isEnterTranslate) {
                        TranslateActivity.start(activity, ocrResultList, 0, true)
                    } else {
                        activity.startActivity(
                            Intent(activity, OcrResultActivity::class.java)
                        )
                    }
                    activity.finish()
                } else {
                    activity.finish()
                }
            }
            // When recordListener is null, completeListener(true) runs directly; otherwise the ad
            // call is given the listener to report its outcome.
            MlkitCore.recordListener?.showRewardAd(
                activity,
                ::completeListener
            ) ?: completeListener(true)
        }
    }

    /**
     * Waiting only dismisses the dialog, while exiting also finishes the activity, which makes
     * onPause clear the callback.
     */
    fun showRetainDlg() {
        val builder = CommonDialog.TipBuilder(this)
        builder.setTitle(R.string.confirm_exit)
        builder.setMessageRes(R.string.exit_ocr_tip)
        builder.addButton(R.string.wait_ocr_finish, ActionType.POSITIVE) { dialog ->
            dialog.dismiss()
        }
        builder.addButton(R.string.exit, ActionType.NEGATIVE) { dialog ->
            dialog.dismiss()
            finish()
        }
        builder.build().show()
    }

    /**
     * The first sweep starts at once and the second one second later, so the two 1500 ms sweeps
     * run offset.
     */
    fun startScanAnim() {
        ScanAnimation.startScan(binding.scanAnimView, 1500)

        ThreadUtils.runOnMainDelayed(1000) {
            binding.scanAnimView2.visibility = View.VISIBLE
            ScanAnimation.startScan(binding.scanAnimView2, 1500)
        }
    }

    /**
     * Back goes through the same confirm dialog as the title bar and skip button rather than
     * closing at once.
     */
    override fun onBackPressed() {
        showRetainDlg()
    }
}
