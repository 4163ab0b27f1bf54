/*
 * Builds and shows a full-screen dialog for one OCR result. The dialog has two tabs: a wrapping
 * grid of split words backed by a shared adapter, and the full recognised text. The companion show
 * method is the only way to create the dialog. It inflates the binding, sets up the grid and
 * adapter, and selects tab 0. It then wires the tab, select-all and action listeners, which read
 * back through binding, getAdapter and getSelectedText. The binding must exist before selectTab or
 * any listener runs, which is why show assigns it first.
 */
package ocr.ui.result.listeners

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import app.core.common.ui.dialog.DialogBuilder
import com.cydafen.mlkit.R.drawable as DrawableRes2
import com.cydafen.mlkit.R.string as StringRes2
import com.google.android.flexbox.FlexboxLayoutManager
import com.cydafen.mlkit.core.bean.OcrResult
import com.cydafen.mlkit.databinding.CommonOcrResultBinding
import com.cydafen.mlkit.ocr.resultpage.CommonOcrResultPageSplitWordsAdapterCreateClosure
import com.cydafen.mlkit.ocr.resultpage.CommonOcrResultPageTabNormalColorLoadClosure
import com.cydafen.mlkit.ocr.resultpage.CommonOcrResultPageTabSelectColorLoadClosure
import com.cydafen.mlkit.ocr.resultpage.SplitWordsAdapter
import unnamed.SelectionClickListener

/**
 * The constructor is private, so instances come only from show. The activity is public so that the
 * share and export listeners can pass it on.
 */
class CommonOcrResultDialog private constructor(val activity: Activity) {

    /**
     * This is set only in show, before selectTab(0); touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CommonOcrResultBinding
    /**
     * Each colour is loaded once, on first use, by a closure that receives this dialog. The first
     * selectTab call is what triggers the load.
     */
    private val selectedColor by lazy(CommonOcrResultPageTabSelectColorLoadClosure(this))

    private val normalColor by lazy(CommonOcrResultPageTabNormalColorLoadClosure(this))

    /**
     * The copy, translate and getSelectedText paths all handle null. Before show assigns it, the
     * text falls back to an empty string.
     */
    var ocrResult: OcrResult? = null

    /**
     * A single adapter is created lazily and reused. The grid, the select-all toggle and
     * getSelectedText all see the same selection state.
     */
    private val splitWordsAdapter by lazy(CommonOcrResultPageSplitWordsAdapterCreateClosure)

    fun getAdapter(): SplitWordsAdapter {
        return splitWordsAdapter
    }

    /**
     * On tab 0 this returns only the words chosen in the adapter. On any other tab, including -1
     * before the first selection, it returns the whole recognised string, or "" when there is no
     * result.
     */
    fun getSelectedText(): String {
        if (selectedTab == 0) {
            return splitWordsAdapter.getSelectedText()
        }

        return ocrResult?.recognizeResultString ?: ""
    }

    /**
     * Starts at -1 so that the first selectTab(0) is never skipped by the equality check below.
     */
    private var selectedTab = -1
    /**
     * Reselecting the current tab does nothing. Any value other than 0 or 1 styles both tabs as
     * normal and hides both contents and the select-all button.
     */
    fun selectTab(tab: Int) {
        if (tab == selectedTab) return

        selectedTab = tab

        val first = selectedTab == 0
        val second = selectedTab == 1

        // auto split words tab
        if (first) {
            binding.autoSplitWords.setTextColor(selectedColor)
        } else {
            binding.autoSplitWords.setTextColor(normalColor)
        }

        // A background resource of 0 clears the highlight drawable from an unselected tab.
        binding.autoSplitWords.setBackgroundResource(if (first) DrawableRes2.ocr_tab_item_select else 0)
        binding.autoSplitWords.typeface = if (first) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        // auto typesetting tab
        if (second) {
            binding.autoTypesetting.setTextColor(selectedColor)
        } else {
            binding.autoTypesetting.setTextColor(normalColor)
        }

        binding.autoTypesetting.setBackgroundResource(if (second) DrawableRes2.ocr_tab_item_select else 0)
        binding.autoTypesetting.typeface = if (second) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        binding.autoSplitWordsContent.visibility = if (first) View.VISIBLE else View.GONE
        binding.autoTypesettingContent.visibility = if (second) View.VISIBLE else View.GONE
        // Select-all acts only on the split-word grid, so it is shown only on tab 0.
        binding.selectAll.visibility = if (first) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Each call builds a new dialog, binding and adapter. Nothing is reused between calls.
         */
        fun show(activity: Activity, ocrResult: OcrResult) {
            val dialog = CommonOcrResultDialog(activity)
            val builder = DialogBuilder(activity)
            builder.setTitle(StringRes2.ocr_result_title)
            builder.setFullScreen(true)
            dialog.ocrResult = ocrResult
            // This must come before any binding access below, because selectTab(0) and the
            // listeners all go through this property.
            dialog.binding = CommonOcrResultBinding.inflate(LayoutInflater.from(activity))

            // The raw integers are Flexbox's own constant values, passed without their named
            // constants.
            val manager = FlexboxLayoutManager(activity)
            manager.flexWrap = 1
            manager.flexDirection = 0
            manager.alignItems = 4
            // Justification is changed, and a re-layout requested, only when it differs from the
            // current value.
            if (manager.justifyContent != 0) {
                manager.justifyContent = 0
                manager.requestLayout()
            }

            dialog.binding.apply {
                autoSplitWordsContent.layoutManager = manager
                autoSplitWordsContent.adapter = dialog.getAdapter()

                // Selecting the first tab here applies the initial styling and visibility before
                // any tab click can happen.
                dialog.selectTab(0)
                autoSplitWords.setOnClickListener(SelectionClickListener(0, dialog))
                autoTypesetting.setOnClickListener(SelectionClickListener(1, dialog))
                selectAll.setOnClickListener(ResultSelectAllClick(dialog))

                // The four action buttons are disabled when recognition failed. The tab and
                // select-all buttons stay usable.
                imgTxtShare.isEnabled = ocrResult.recognizeSuc
                ocrExportAsTxt.isEnabled = ocrResult.recognizeSuc
                imgTxtCopy.isEnabled = ocrResult.recognizeSuc
                imgTxtTranslate.isEnabled = ocrResult.recognizeSuc

                // The words are loaded after the adapter is attached. The full-data refresh then
                // makes the grid draw them.
                dialog.getAdapter().setWords(ocrResult.wordsList)
                dialog.getAdapter().notifyDataSetChanged()

                autoTypesettingContent.setText(ocrResult.recognizeResultString)
                imgTxtCopy.setOnClickListener(ResultCopyClick(dialog))
                imgTxtShare.setOnClickListener(ResultShareClick(dialog))
                ocrExportAsTxt.setOnClickListener(ResultExportClick(dialog))
                imgTxtTranslate.setOnClickListener(ResultTranslateClick(dialog))
            }
            // The content view is attached only after the binding is fully populated; then the
            // dialog is created and shown.
            builder.setContentView(dialog.binding.root)
            builder
                .create()
                .show()
        }
    }
}
