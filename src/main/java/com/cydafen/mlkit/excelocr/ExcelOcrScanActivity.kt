/*
 * Shows a scanning screen while up to three chosen pictures go through Excel OCR in the shared
 * cloud manager, then opens the result screen. The start helper checks the path list and passes it
 * in the intent. onCreate then lets an optional open-ad listener decide whether recognition and
 * the scan animation begin or the screen closes. Progress arrives through an OcrTextCallback,
 * which updates the skip button count and the preview image. Navigation happens on completion or
 * on skip, but only once the manager holds results, and the manager's config is cleared when the
 * screen finishes.
 */
package com.cydafen.mlkit.excelocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.cydafen.commonlib.BaseActivity
import app.res2.ToastUtil
import app.imageload.ImageLoader
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import app.util.ThreadUtils
import com.cydafen.mlkit.R
import app.scan.animation.ScanAnimation
import com.cydafen.mlkit.core.MlkitCore
import app.ocr.callback.OcrTextCallback
import app.ocr.baidu.ExcelOcrManager as ExcelOcrCloudMgr
import com.cydafen.mlkit.core.bean.ExcelOcrResult
import com.cydafen.mlkit.databinding.OcrScanActivityBinding
import com.cydafen.mlkit.excelocr.resultpage.ExcelOcrResultActivity
import java.io.File

/**
 * ocr识别动画界面
 */
class ExcelOcrScanActivity: BaseActivity() {
    /**
     * Created on first access, which is setContentView in onCreate, before any helper below reads
     * the views.
     */
    private val binding by lazy {
        OcrScanActivityBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        // 选择照片，开始ocr
        @JvmStatic
        fun start(activity: Activity, data: ArrayList<String>) {
            // An empty selection starts nothing and shows no message.
            if (data.isEmpty()) {
                return
            }
            // More than three paths is refused with a toast formatted with the limit 3, so for
            // example four selected photos never open this screen.
            if (data.size > 3) {
                var tip = activity.getString(R.string.select_pic_over_20, 3)
                ToastUtil.show(tip)
                return
            }

            val intent = Intent(activity, ExcelOcrScanActivity::class.java)
            // startPicOcr reads the list back under this same key, so the two strings must match.
            intent.putStringArrayListExtra("key_ocr_ori_pic_list", data)
            activity.startActivity(intent)
        }

        /**
         * Two scan views run staggered: the first starts at once, and the second is made visible
         * and started 1000 ms later, both with the duration 1500.
         */
        private fun ExcelOcrScanActivity.startScanAnim() {
            ScanAnimation.startScan(this.binding.scanAnimView, 1500)
            ThreadUtils.runOnMainDelayed(1000) {
                binding.scanAnimView2.visibility = View.VISIBLE
                ScanAnimation.startScan(binding.scanAnimView2, 1500)
            }
        }

        private fun ExcelOcrScanActivity.startPicOcr() {
            // Without an intent or a path list, the method returns before recognition starts and
            // the label stays unset.
            val bundle = this.intent ?: return
            val oriList = bundle.getStringArrayListExtra("key_ocr_ori_pic_list") ?: return
            val allCount = oriList.size
            // The label starts at 0 of allCount, for example 0 of 3, and each result replaces the
            // first number with curIndex.
            var progress = getString(R.string.skip_scan, 0, allCount)
            binding.skipBtn.text = progress
            val startTime = System.currentTimeMillis()

            val cb = object: OcrTextCallback {
                // A failed picture is still shown in the preview, but the progress label is not
                // changed.
                override fun onError(curOcrPic: String) {
                    ImageLoader.loadImage(curOcrPic, binding.curScanImg)
                }

                override fun onResult(finished: Boolean, curPicResult: ExcelOcrResult, curIndex: Int) {
                    progress = getString(R.string.skip_scan, curIndex, allCount)
                    binding.skipBtn.text = progress
                    ImageLoader.loadImage(curPicResult.oriPicPath, binding.curScanImg)
                    // Keeps this screen up for at least one second: finishing after 400 ms waits
                    // the remaining 600 ms before navigating, while 1200 ms navigates at once.
                    if (finished) {
                        val duration = System.currentTimeMillis() - startTime
                        if (duration < 1000) {
                            ThreadUtils.runOnMainDelayed(1000 - duration) {
                                navigateToResultIfReady(this@startPicOcr)
                            }
                        } else {
                            navigateToResultIfReady(this@startPicOcr)
                        }
                    }
                }
            }

            val picFiles = oriList.map { File(it) }
            Log.d("test", picFiles.toString())
            // Results stay in the manager and are read back through getResults; nothing is passed
            // to the next screen in its intent.
            ExcelOcrCloudMgr.startExcelOcr(cb, picFiles)
        }

        private fun navigateToResultIfReady(activity: ExcelOcrScanActivity) {
            // With no results yet, for example when skip is pressed before the first picture
            // finishes, nothing happens; otherwise the result screen opens and this one finishes.
            if (ExcelOcrCloudMgr.getResults().isNotEmpty()) {
                val it = Intent(activity, ExcelOcrResultActivity::class.java)
                activity.startActivity(it)
                activity.finish()
            }
        }
    }

    /**
     * The positive button only closes the dialog so recognition continues; the negative button
     * also finishes the activity.
     */
    private fun showExitDialog() {
        CommonDialog.TipBuilder(this)
            .setTitleRes(R.string.confirm_exit)
            .setMessageRes(R.string.exit_ocr_tip)
            .addButton(R.string.wait_ocr_finish, ActionType.POSITIVE) { dialog ->
                dialog.dismiss()
            }
            .addButton(R.string.exit, ActionType.NEGATIVE) { dialog ->
                dialog.dismiss()
                finish()
            }.build().show()
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ocrScanTitleBar.setBackButton({ showExitDialog() })
        binding.ocrScanTitleBar.setTitle(R.string.excel_ocr_scanning)
        // Skip uses the same check as completion, so it can leave early with whatever results
        // exist so far.
        binding.skipBtn.setOnClickListener { navigateToResultIfReady(this) }

        // Called with true to begin work and with false to close the screen without starting
        // recognition.
        val action = { isShowAd: Boolean ->
            if (isShowAd) {
                // 开始识别
                startPicOcr()
                // 开始动画
                runOnUiThread {
                    // Posted to the UI thread so the views change on the main thread whichever
                    // thread invokes action.
                    startScanAnim()
                }
            } else {
                finish()
            }
        }

        // When a listener is set it receives action and decides the flag; with no listener, action
        // runs at once with true.
        MlkitCore.recordListener?.run {
            this.showOpenAd(this@ExcelOcrScanActivity, action)
        } ?: run {
            action(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the manager's shared ocrConfig only when the screen is really closing, not on an
        // ordinary pause such as moving to the background.
        if (isFinishing) {
            ExcelOcrCloudMgr.ocrConfig = null
        }
    }
}
