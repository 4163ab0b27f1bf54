/*
 * The screen that shows OCR results. On creation it copies the results held by OcrManager into the
 * OcrViewModel, builds the title bar with an export menu and adds OcrResultFragment to the
 * container. The view model is created before the fragment is added, so a fragment that uses it
 * finds the data ready. A touch that ends outside the focused edit text hides the keyboard. When
 * the activity finishes, it clears the shared OcrManager state.
 */
package com.cydafen.mlkit.ocr.resultpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.ui.ids.ViewIds
import ocr.ui.result.listeners.OcrResultBackClick
import ocr.ui.result.listeners.OcrResultMenuListener
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.mlkit.databinding.OcrResultActivityBinding

class OcrResultActivity : BaseActivity() {
    private lateinit var binding: OcrResultActivityBinding

    internal lateinit var viewModel: OcrViewModel
    /**
     * Every event still goes on to super, so hiding the keyboard never swallows a touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            val focusView = currentFocus
            // touch event may occur when focusView is null
            // and must take care of that
            if (focusView != null) {
                val touchOutside: Boolean
                if (focusView is EditText) {
                    val location = IntArray(2) { 0 }
                    focusView.getLocationInWindow(location)

                    val left = location[0]
                    val top = location[1]
                    val bottom = focusView.height + top
                    val right = focusView.width + left
                    // Example: a field at left 100, top 200, size 300 by 50 spans x 100 to 400 and
                    // y 200 to 250. A release at y 300 counts as outside and hides the keyboard.
                    touchOutside = ev.rawX < left || ev.rawX > right
                            || ev.rawY < top || ev.rawY > bottom
                } else {
                    touchOutside = false
                }
                if (touchOutside) {
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        focusView.windowToken,
                        0 /* flags = 0 */)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The fragment is created once, on first use.
     */
    private val ocrResultFragment: OcrResultFragment by lazy {
        val ocrResultFragment = OcrResultFragment()
        ocrResultFragment.arguments = Bundle()
        ocrResultFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OcrResultActivityBinding.inflate(LayoutInflater.from(this))

        viewModel = ViewModelProviders.of(this).get(OcrViewModel::class.java)
        setContentView(binding.root)
        val ocrResults: ArrayList<com.cydafen.mlkit.core.bean.OcrResult> =
            com.cydafen.mlkit.core.OcrManager.ocrResults
        // With no results, the view model's list is left untouched and no result string is built.
        if (ocrResults.isNotEmpty()) {
            viewModel.dataList.value = ocrResults
            viewModel.updateResultString()
        }
        initTitle()

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would put a duplicate in the container.
        if (savedInstanceState == null) show(ocrResultFragment)

        runOnUiThread {
            com.cydafen.mlkit.core.MlkitCore.recordListener?.showInterstitial(this)
        }
    }

    private fun initTitle() {
        binding.titleBar.setBackButton(OcrResultBackClick(this), com.cydafen.mlkit.R.drawable.common_icon_back)

        val exportAll = com.cydafen.mlkit.R.string.export_all
        val exportToMultiTxt = getString(com.cydafen.mlkit.R.string.export_multi_txt)
        val exportToSingleTxt = getString(com.cydafen.mlkit.R.string.export_single_txt)
        val exportFileRecord = getString(com.cydafen.mlkit.R.string.ocr_export_file_record)
        // There are three export entries, each with -1 as its id, and all of them are handled by
        // OcrResultMenuListener.
        binding.titleBar.setMoreTextMenu(
            exportAll, arrayListOf(
                TitleBar.MoreItem(-1, exportToMultiTxt),
                TitleBar.MoreItem(-1, exportToSingleTxt),
                TitleBar.MoreItem(-1, exportFileRecord),
            ), OcrResultMenuListener(this)
        )

        binding.titleBar.setTitle(com.cydafen.mlkit.R.string.ocr_result_title)
    }

    private fun show(fg: Fragment) {
        supportFragmentManager.beginTransaction().run {
            if (!fg.isAdded) {
                add(ViewIds.ocr_result_container, fg)
            } else {
                show(fg)
            }
            // Commits even if the state was already saved, so the transaction can be lost rather
            // than throw.
            commitAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing activity releases the shared results, callback and cache. A pause for
        // backgrounding or rotation keeps them for the next instance.
        if (isFinishing) {
            com.cydafen.mlkit.core.OcrManager.picFileList = null
            com.cydafen.mlkit.core.OcrManager.callback = null
            com.cydafen.mlkit.core.OcrManager.resultCache.clear()
        }
    }
}
