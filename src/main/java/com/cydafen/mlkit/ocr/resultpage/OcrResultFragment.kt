/*
 * Shows the OCR results from the activity-scoped OcrViewModel in a ViewPager of pages, plus two
 * tabs over the current page: a flexbox list of separate words and the whole recognized text.
 * onCreateView must run first, because it sets binding and viewModel, which every other method
 * reads. onActivityCreated then attaches the pager, whose adapter is built lazily from dataList.
 * Each page change writes selectIndex into the view model and calls refreshResult, which reloads
 * the word list and enables the action buttons only when that page was recognized successfully.
 */
package com.cydafen.mlkit.ocr.resultpage

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.cydafen.mlkit.R.color as ColorRes2
import com.cydafen.mlkit.R.drawable as DrawableRes2
import com.cydafen.mlkit.R.string as StringRes2
import ocr.ui.result.listeners.OcrFragmentCopyClick
import ocr.ui.result.listeners.OcrFragmentExportClick
import ocr.ui.result.listeners.OcrFragmentSelectAllClick
import ocr.ui.result.listeners.OcrFragmentShareClick
import ocr.ui.result.listeners.OcrFragmentTipCloseClick
import app.ui.ids.result.listeners.OcrFragmentTranslateClick
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cydafen.mlkit.databinding.OcrResultFragmentBinding
import unnamed.OcrEditToggleListener
import unnamed.OcrResultClickListener

class OcrResultFragment : Fragment(), ViewPager.OnPageChangeListener {

    /**
     * Lazy because requireContext throws until the fragment is attached, so the color is read on
     * first use inside setCurrentTab.
     */
    private val tabSelectColor by lazy {
        requireContext().resources.getColor(ColorRes2.tab_select_color)
    }

    private val tabNormalColor by lazy {
        requireContext().resources.getColor(ColorRes2.tab_normal_color)
    }

    /**
     * First touched in onActivityCreated, after onCreateView has set viewModel; the !! relies on
     * dataList starting as an empty list rather than null.
     */
    private val galleryAdapter by lazy {
        GalleryAdapter(childFragmentManager, viewModel.dataList.value!!)
    }

    /**
     * One instance serves the word list, getCopyText and updateSelectAllText, and refreshResult
     * replaces its words on each page change.
     */
    val splitWordsAdapter by lazy {
        SplitWordsAdapter()
    }

    /**
     * Starts at -1, which matches no tab, so the first setCurrentTab(1) is not skipped by the
     * early return and the tab styling is applied.
     */
    private var currentTab = -1
    /**
     * Tab 0 is the split-words tab and tab 1 the whole-text tab; any other value unstyles both
     * tabs and hides both contents and the select-all button.
     */
    fun setCurrentTab(tab: Int) {
        if (tab == currentTab) {
            return
        }
        currentTab = tab

        binding.run {
            val textSelect = tab == 0
            val translateSelect = tab == 1

            autoSplitWords.setTextColor(if (textSelect) tabSelectColor else tabNormalColor)
            autoSplitWords.setBackgroundResource(if (textSelect) DrawableRes2.ocr_tab_item_select else 0)
            autoSplitWords.typeface = if (textSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            autoTypesetting.setTextColor(if (translateSelect) tabSelectColor else tabNormalColor)
            autoTypesetting.setBackgroundResource(if (translateSelect) DrawableRes2.ocr_tab_item_select else 0)
            autoTypesetting.typeface = if (translateSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            autoSplitWordsContent.isVisible = textSelect
            autoTypesettingContent.isVisible = translateSelect
            selectAll.isVisible = textSelect
        }
    }

    /**
     * setWords resets allSelected to false, so after a page change the label falls back to the
     * plain select-all text.
     */
    fun updateSelectAllText() {
        binding.selectAll.setText(
            if (splitWordsAdapter.allSelected) StringRes2.tabfile_cancel_select_all
            else StringRes2.tabfile_select_all
        )
    }

    lateinit var binding: OcrResultFragmentBinding
    lateinit var viewModel: OcrViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OcrResultFragmentBinding.inflate(inflater)
        binding.also {
            // Scoped to the activity, so this fragment shares one OcrViewModel with anything else
            // in the same activity that asks for it.
            viewModel = ViewModelProviders.of(requireActivity()).get(OcrViewModel::class.java)
            it.setViewModel(viewModel)
            // Lets the binding's LiveData expressions update while this fragment is alive.
            it.lifecycleOwner = this

            it.autoSplitWordsContent.run {
                // Row direction with wrapping lays the words out left to right and breaks them
                // onto new lines like running text.
                val layoutManager = FlexboxLayoutManager(requireContext()).also { fman ->
                    fman.flexDirection = FlexDirection.ROW
                    fman.flexWrap = FlexWrap.WRAP
                    fman.alignItems = AlignItems.STRETCH
                    fman.justifyContent = JustifyContent.FLEX_START
                }
                setLayoutManager(layoutManager)
                adapter = splitWordsAdapter
            }

            // Opens on the whole-text tab.
            setCurrentTab(1)

            binding.autoSplitWords.setOnClickListener(OcrResultClickListener(0, this))
            binding.autoTypesetting.setOnClickListener(OcrResultClickListener(1, this))

            val dataList = viewModel.dataList.value
            // With 5 results of which 3 have recognizeSuc, the tip gets successSize 3 and
            // errorSize 2; with no results the tip is hidden and its close button gets no
            // listener.
            if (dataList.isNullOrEmpty()) {
                binding.resultTipRoot.isVisible = false
            } else {
                val successSize = dataList.filter { it.recognizeSuc }.size
                val errorSize = dataList.size - successSize
                val tipText = getString(StringRes2.result_tip, successSize, errorSize)
                binding.resultTip.text = tipText
                binding.closeButton.setOnClickListener(OcrFragmentTipCloseClick(this))
            }
            binding.selectAll.setOnClickListener(OcrFragmentSelectAllClick(this))

            // Run once here so the buttons and words match page selectIndex, which is 0 at first,
            // before any page change.
            refreshResult()
            binding.saveButton.setOnClickListener(OcrEditToggleListener(0, this))
            binding.imgTxtFullScreen.setOnClickListener(OcrEditToggleListener(1, this))

            binding.imgTxtCopy.setOnClickListener(OcrFragmentCopyClick(this))
            binding.imgTxtShare.setOnClickListener(OcrFragmentShareClick(this))

            binding.ocrExportAsTxt.setOnClickListener(OcrFragmentExportClick(this))
            binding.imgTxtTranslate.setOnClickListener(OcrFragmentTranslateClick(this))
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewPager.adapter = galleryAdapter
        // Page selections then flow into onPageSelected.
        binding.viewPager.setOnPageChangeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageScrollStateChanged(state: Int) { }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
    /**
     * selectIndex must be written before refreshResult, because getCurrentResult reads it to pick
     * the page.
     */
    override fun onPageSelected(position: Int) {
        viewModel.selectIndex.value = position
        refreshResult()
        updateSelectAllText()
    }

    /**
     * When dataList is empty, resultString becomes "" and the buttons and word list keep whatever
     * state they had.
     */
    fun refreshResult() {
        viewModel.updateResultString()
        viewModel.getCurrentResult()?.let {
            binding.ocrExportAsTxt.isEnabled = it.recognizeSuc
            binding.imgTxtTranslate.isEnabled = it.recognizeSuc
            binding.imgTxtFullScreen.isEnabled = it.recognizeSuc

            binding.imgTxtCopy.isEnabled = it.recognizeSuc
            binding.imgTxtShare.isEnabled = it.recognizeSuc

            splitWordsAdapter.run {
                setWords(it.wordsList)
                notifyDataSetChanged()
            }
        }
    }

    // The split-words tab yields only the selected words, the other tab the whole recognized text
    fun getCopyText() : String {
        // The !! holds because resultString starts as "" and updateResultString never stores null.
        return if (currentTab == 0) splitWordsAdapter.getSelectedText() else viewModel.resultString.value!!
    }

}
