/*
 * Runs a translation screen whose state lives in an activity-scoped TranslateViewModel.
 * onCreateView inflates the binding, attaches click, check and text listeners, and fills a
 * ViewPager with TranslateData built from the view model's content list. onActivityCreated then
 * observes the view model's LiveData so that changes flow back into the views. updateOptionsPanel
 * slides a language list in or out, switching between a source adapter and a destination adapter.
 * submitTranslate checks the selected languages and the text, then runs a TranslateTask whose
 * result comes back through TranslateResultListener and showStatusMessage.
 */
package com.cydafen.mlkit.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cydafen.commonlib.BaseActivity
import app.res2.ToastUtil
import com.cydafen.commonlib.ui.widget.TitleBar
import app.util.AnimationHelper
import app.util.AppInfo as AppUtil
import com.cydafen.mlkit.R
import com.cydafen.mlkit.core.bean.TranslateData
import com.cydafen.mlkit.core.bean.TranslateDest
import com.cydafen.mlkit.core.bean.TranslateSrc
import com.cydafen.mlkit.core.bean.TranslateStatus
import com.cydafen.mlkit.databinding.TranslateFragmentBinding
import com.cydafen.mlkit.engine.translate.TranslateTaskCallback
import com.cydafen.mlkit.engine.translate.task.TranslateTask
import com.cydafen.mlkit.listener.BackClickListener
import com.cydafen.mlkit.listener.ClearSearchClickListener
import com.cydafen.mlkit.listener.DestLanguageListObserver
import com.cydafen.mlkit.listener.MoreMenuClickListener
import com.cydafen.mlkit.listener.SearchTextWatcher
import com.cydafen.mlkit.listener.SelectedDestObserver
import com.cydafen.mlkit.listener.SelectedSrcObserver
import com.cydafen.mlkit.listener.SrcLanguageListObserver
import com.cydafen.mlkit.listener.TranslateResultListener
import unnamed.TranslateCheckedChangeListener
import unnamed.TranslateClickListener
import unnamed.TranslateTextObserver
import java.util.concurrent.Executors

class TranslateFragment: Fragment() {

    /**
     * Scoped to the activity rather than the fragment, so every fragment of that activity that
     * makes this call gets the same instance; lazy delays the lookup until first use.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(TranslateViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; reading it before then, for example from updateOptionsPanel,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TranslateFragmentBinding

    /**
     * Created once per fragment instance, but its translateResult list is cleared and refilled
     * each time onCreateView runs.
     */
    val viewpagerAdapter = TranslateViewpagerAdapter()

    /**
     * Both adapters are built in onCreateView; updateOptionsPanel chooses which one the shared
     * translateOptions list shows.
     */
    lateinit var srcAdapter: TranslateOptionsAdapter<TranslateSrc>
    lateinit var destAdapter: TranslateOptionsAdapter<TranslateDest>

    // 2 mode: source or dest
    private var translateMode = INVALID_MODE

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * registered again for a new view; binding and both adapters already exist when this runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.selectedSrc.observe(viewLifecycleOwner, SelectedSrcObserver(this))
        viewModel.selectedDest.observe(viewLifecycleOwner, SelectedDestObserver(this))
        // The same observer class is used for both texts, with 0 for the srcContent wiring and 1
        // for the destContent wiring.
        viewModel.srcContent.observe(viewLifecycleOwner, TranslateTextObserver(0, this))
        viewModel.destContent.observe(viewLifecycleOwner, TranslateTextObserver(1, this))
        viewModel.srcLanguageList.observe(viewLifecycleOwner, SrcLanguageListObserver(this))
        viewModel.destLanguageList.observe(viewLifecycleOwner, DestLanguageListObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TranslateFragmentBinding.inflate(inflater, container, false)

        binding.also {
            // Each TranslateClickListener gets a distinct integer from 0 to 4, one per view; the
            // two checkbox listeners likewise use 0 for source and 1 for destination.
            it.translateSubmit.setOnClickListener(TranslateClickListener(0, this))
            it.translateCopy.setOnClickListener(TranslateClickListener(1, this))
            it.translateSrcLanguage.setOnCheckedChangeListener(TranslateCheckedChangeListener(0, this))
            it.translateDestLanguage.setOnCheckedChangeListener(TranslateCheckedChangeListener(1, this))
            it.translateOptionsCover.setOnClickListener(TranslateClickListener(2, this))
            it.translateExchange.setOnClickListener(TranslateClickListener(3, this))
            it.translateExportTxt.setOnClickListener(TranslateClickListener(4, this))

            // The source adapter is shown first; updateOptionsPanel puts destAdapter in its place
            // when the destination panel opens.
            srcAdapter = TranslateOptionsAdapter(TranslateFragmentInitLanguageSpinnerClosure(this))
            destAdapter = TranslateOptionsAdapter(TranslateFragmentInitLanguageSpinnerDestSelectClosure(this))
            it.translateOptions.adapter = srcAdapter

            it.edittextSearchLanguage.addTextChangedListener(SearchTextWatcher(this))
            it.clearSearchText.setOnClickListener(ClearSearchClickListener(this))
            it.translateOnline.setOnClickListener(TranslateFragmentInitLanguageSpinnerOnlineTranslateClosure(this))

            it.translateTitleBar.apply {
                setBackButton(BackClickListener(this@TranslateFragment), R.drawable.common_icon_back)

                val more0 = getString(R.string.export_multi_txt) // 导出多个txt文件
                val more1 = getString(R.string.export_single_txt) // 导出单个txt文件
                val more2 = getString(R.string.translate_export_file_record) // 查看导出的文件
                // All three MoreItem entries pass the same -1, so they differ only by their text
                // and their position in the list.
                setMoreTextMenu(
                    R.string.export_all, arrayOf(
                        TitleBar.MoreItem(-1, more0),
                        TitleBar.MoreItem(-1, more1),
                        TitleBar.MoreItem(-1, more2)
                    ).toCollection(ArrayList()), MoreMenuClickListener(this@TranslateFragment)
                )

                setTitle(R.string.translate)
            }

            // viewpager
            val transList = ArrayList<TranslateData>().apply {
                // Each content string starts with an empty destination text; three strings give
                // three TranslateData entries and three pages.
                viewModel.contentList.forEach { content ->
                    add(TranslateData(content, ""))
                }
            }
            // The adapter outlives the view, so the list is cleared before refilling; otherwise a
            // recreated view would append duplicate pages.
            viewpagerAdapter.apply {
                translateResult.clear()
                translateResult.addAll(transList)
                notifyDataSetChanged()
            }
            it.translateViewpager.adapter = viewpagerAdapter
            // Passing false jumps straight to the starting page without a scroll animation.
            it.translateViewpager.setCurrentItem(viewModel.initialIndex, false)
            it.translateViewpager.registerOnPageChangeCallback(TranslateFragmentInitViewPagerPageCounterClosure(this, transList))
            // With zero or one page the counter is hidden, although its text is still set below.
            if (transList.size <= 1) {
                it.translateCurPage.visibility = View.GONE
            }
            // Shows a one-based position: initialIndex 0 with 3 items gives "1/3", and
            // initialIndex 2 gives "3/3".
            it.translateCurPage.text = "${viewModel.initialIndex + 1}/${transList.size}"
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun submitTranslate() {
        // The cast throws ClassCastException unless the host activity is a BaseActivity; the
        // loading indicator appears before any check runs.
        val activity = requireActivity() as BaseActivity
        activity.showLoading(R.string.common_translating)
        viewModel.run {
            // Shared by the empty-text path and the finished task, so both of them dismiss the
            // loading indicator and then map the status to a message.
            val callback: (TranslateStatus) -> Unit = {
                activity.dismissLoading()
                showStatusMessage(it)
            }

            // If no source or destination code is selected, the method returns here.
            val src: String = selectedSrc.value?.srcLanguageCode ?: return
            val dest: String = selectedDest.value?.destLanguageCode ?: return
            // Null, empty or whitespace-only text is reported as EMPTY_SRC through callback, which
            // also dismisses the loading indicator.
            if (srcContent.value.isNullOrBlank()) {
                return callback.invoke(TranslateStatus.EMPTY_SRC)
            }
            // Length at or above the limit is rejected, so 2000 characters fail and 1999 pass;
            // loading is dismissed directly because callback is not used on this path.
            if (srcContent.value!!.length >= TRANSLATE_TEXT_LIMIT) {
                activity.dismissLoading()
                ToastUtil.show(AppUtil.getContext().getString(R.string.translate_text_max_limit, TRANSLATE_TEXT_LIMIT))
                return
            }
            val text: String = srcContent.value!!

            // The codes and text go both to the task and to TranslateTaskCallback, together with
            // this view model and callback, so the result handler receives the same values the
            // request used.
            val translateTask = TranslateTask(src, dest, text, TranslateTaskCallback(
                TranslateResultListener(this, callback),
                src, dest, text
            ))
            // Each call creates a new cached thread pool to run the task on.
            translateTask.executeOnExecutor(Executors.newCachedThreadPool())
        }
    }

    /**
     * Records mode, then opens the panel for MODE_SRC or MODE_DEST, or closes it. Opening disables
     * the opposite language checkbox. Closing enables that checkbox again, or unchecks both boxes
     * for any other mode, and then clears the search field.
     */
    fun updateOptionsPanel(isShow: Boolean, mode: Int) {
        translateMode = mode
        var target = 0
        if (isShow) {
            when (mode) {
                MODE_SRC -> {
                    binding.translateOptions.adapter = srcAdapter
                    binding.translateDestLanguage.isEnabled = false
                    // Needs selectedSrc and srcLanguageList to hold values; otherwise the !!
                    // throws NullPointerException.
                    val src = viewModel.selectedSrc.value!!.srcLanguageCode
                    // A null or empty code selects row 0, and a matching code selects its index. A
                    // code that is not found leaves selectedPosition at its earlier value. For
                    // example, with codes en, fr, de and fr selected, the position becomes 1.
                    if (src.isNullOrEmpty()) {
                        srcAdapter.selectedPosition = 0
                    } else {
                        val allItems = viewModel.srcLanguageList.value!!
                        for (index in allItems.indices) {
                            if (allItems[index].srcLanguageCode == src) {
                                srcAdapter.selectedPosition = index
                                break
                            }
                        }
                    }
                    target = srcAdapter.selectedPosition
                }
                MODE_DEST -> {
                    binding.translateOptions.adapter = destAdapter
                    binding.translateSrcLanguage.isEnabled = false
                    // Same lookup as the source branch, run against destLanguageList and
                    // destLanguageCode.
                    val dest = viewModel.selectedDest.value!!.destLanguageCode
                    if (dest.isNullOrEmpty()) {
                        destAdapter.selectedPosition = 0
                    } else {
                        val allItems = viewModel.destLanguageList.value!!
                        for (index in allItems.indices) {
                            if (allItems[index].destLanguageCode == dest) {
                                destAdapter.selectedPosition = index
                                break
                            }
                        }
                    }
                    target = destAdapter.selectedPosition
                }
            }

            // animate the language options panel in
            AnimationHelper.slideUpWithFade(binding.translateOptionsRoot, 200L)
            AnimationHelper.fadeIn(binding.translateOptionsCover, 200L)
            // A negative Z lowers the submit button so that the sliding panel can draw over it
            // while open; closing the panel sets it back to 0.
            binding.translateSubmit.translationZ = ANIMATE_Z
            // Scrolls the list to the selected row so that row is visible when the panel opens.
            binding.translateOptions.scrollToPosition(target)
        } else {
            AnimationHelper.fadeOut(binding.translateOptionsCover, 200L)
            AnimationHelper.slideDownWithFade(binding.translateOptionsRoot, 200L)
            binding.translateSubmit.translationZ = 0F

            // re-enable the other language checkbox or uncheck both,
            // then reset the search text
            when (mode) {
                MODE_SRC -> {
                    binding.translateDestLanguage.isEnabled = true
                }
                MODE_DEST -> {
                    binding.translateSrcLanguage.isEnabled = true
                }
                else -> {
                    binding.translateSrcLanguage.isChecked = false
                    binding.translateDestLanguage.isChecked = false
                }
            }
            // setText notifies the SearchTextWatcher that was attached in onCreateView.
            binding.edittextSearchLanguage.setText("")
        }
    }

    /**
     * SUCCESS and NORMAL_TIMES_LIMIT show nothing, and each other listed status shows its own
     * string; any status not listed falls through to the retry message.
     */
    internal fun showStatusMessage(status: TranslateStatus) {
        when (status) {
            TranslateStatus.SUCCESS -> {}
            TranslateStatus.LENGTH_OVERFLOW -> ToastUtil.show(R.string.translate_length_overflow)
            TranslateStatus.UNKNOWN_DEST_LANG -> ToastUtil.show(R.string.translate_unknown_dest)
            TranslateStatus.UNKNOWN_SRC_LANG -> ToastUtil.show(R.string.translate_unknown_src)
            TranslateStatus.VIP_TIMES_LIMIT -> ToastUtil.show(R.string.translate_vip_times_limit)
            TranslateStatus.NORMAL_TIMES_LIMIT -> {}
            TranslateStatus.EMPTY_SRC -> ToastUtil.show(R.string.translate_empty_src)
            else -> ToastUtil.show(R.string.translate_retry)
        }
    }

    /**
     * Reads the destination text of the page now shown in the pager; with no pages the list index
     * is out of bounds.
     */
    internal val currentDestContent: String
        get() = viewpagerAdapter.translateResult[binding.translateViewpager.currentItem].destContent

    companion object {
        /**
         * Mode values passed to updateOptionsPanel. INVALID_MODE is the starting value of
         * translateMode, and on close any value other than MODE_SRC or MODE_DEST unchecks both
         * checkboxes.
         */
        private const val MODE_SRC = 1
        private const val MODE_DEST = 2
        private const val INVALID_MODE = 3
        private const val ANIMATE_Z = -10F
        /**
         * submitTranslate checks this character limit with >=, so the longest accepted text is one
         * character shorter than this.
         */
        private const val TRANSLATE_TEXT_LIMIT = 2000
    }
}
