/*
 * Runs an image-page editor screen. When the activity is created, it takes the activity-scoped
 * view model, builds a delegate over the view model's image paths and fills a fixed list of
 * fifteen templates. It then picks a starting template from the source file's type. Two
 * RecyclerViews work together: a vertical page list drawn by NordaFenAdapter from the delegate,
 * and a horizontal template strip whose taps come back through TemplateAdapterListener into
 * selectTemplate. selectTemplate passes the pattern id to the delegate and redraws the pages.
 * binding is set in onCreateView, which must run before onActivityCreated, and the save and
 * watermark closures reach the fragment through its public members.
 */
package com.cydafen.pdfscan.funclist.nordafen

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.AnimationHelper
import app.splice.NordaFenLoadingObserver
import app.nordafen.template.NordaFenTemplate
import app.nordafen.NordaFenDelegate
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.NordaFenFragmentBinding
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.nordafen.ui.nordafen.NordaFenAdapter
import com.cydafen.pdfscan.funclist.nordafen.ui.template.CenterLinearLayoutManager
import com.cydafen.pdfscan.funclist.nordafen.ui.template.NordaFenTemplateAdapter

class NordaFenFragment : Fragment() {

    internal lateinit var binding: NordaFenFragmentBinding
    lateinit var nordaFenVM: NordaFenViewModel
    lateinit var nordaFenDelegate: NordaFenDelegate
    internal lateinit var nordaFenTemplateList: List<NordaFenTemplate>
    lateinit var nordaFenAdapter: NordaFenAdapter

    /**
     * Set to true when the user taps a template or sets watermark text.
     */
    var userSelected = false
    /**
     * Position of the current template in nordaFenTemplateList; it stays -1 until
     * onActivityCreated resolves the default.
     */
    var selectedIndex = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity rather than this fragment, so any other code that asks the same
        // activity for NordaFenViewModel gets this same instance.
        nordaFenVM = ViewModelProviders.of(requireActivity())[NordaFenViewModel::class.java]
        val context = requireContext()

        nordaFenDelegate = NordaFenDelegate(context, nordaFenVM.imagePaths)

        // Position matters: the template adapter and selectTemplate address entries by index, so
        // inserting an entry shifts every later index. The last argument, read as requireVip in
        // selectTemplate, is true for the six document templates and false for the nine grid
        // layouts.
        nordaFenTemplateList = mutableListOf<NordaFenTemplate>().apply {
            add(NordaFenTemplate("身份证", context.getString(R.string.common_id_card), 2131231603, true))
            add(NordaFenTemplate("银行卡", context.getString(R.string.common_credit_card), 2131231599, true))
            add(NordaFenTemplate("营业执照", context.getString(R.string.common_business_license), 2131231600, true))
            add(NordaFenTemplate("户口本", context.getString(R.string.common_house_hold), 2131231602, true))
            add(NordaFenTemplate("护照", context.getString(R.string.common_passport), 2131231604, true))
            add(NordaFenTemplate("驾驶证", context.getString(R.string.common_driver_license), 2131231601, true))
            add(NordaFenTemplate("1x2", "1x2", 2131231589, false))
            add(NordaFenTemplate("2x1", "2x1", 2131231591, false))
            add(NordaFenTemplate("1x3", "1x3", 2131231590, false))
            add(NordaFenTemplate("3x1", "3x1", 2131231594, false))
            add(NordaFenTemplate("2x3", "2x3", 2131231593, false))
            add(NordaFenTemplate("3x2", "3x2", 2131231595, false))
            add(NordaFenTemplate("2x2", "2x2", 2131231592, false))
            add(NordaFenTemplate("3x3", "3x3", 2131231597, false))
            add(NordaFenTemplate("8x1", "8x1", 2131231598, false))
        }

        // 选择原文件对应的模板
        val patternId = when (nordaFenVM.selectedIndex) {
            FileType.ID_CARD.value -> "身份证"
            FileType.CREDIT_CARD.value -> "银行卡"
            FileType.HOUSEHOLD.value -> "户口本"
            FileType.DRIVER_ID.value -> "驾驶证"
            FileType.BUSINESS_LICENSE.value -> "营业执照"
            else -> "2x1"
        }
        // Maps the source file type to a pattern id, then to a list position. For example,
        // FileType.ID_CARD gives index 0. Passport has no branch here, and any unmatched type
        // falls back to the "2x1" entry at index 7.
        selectedIndex = nordaFenTemplateList.indexOfFirst { it.patternId == patternId }

        // Reached only if a pattern id in the when above is absent from the list; failing here
        // keeps -1 from being used as a list index in selectTemplate.
        if (selectedIndex == -1) {
            throw RuntimeException("calcDefaultIndex exception")
        }

        // Layout expressions read both variables; EventHandler only exposes this fragment to the
        // save closure.
        binding.viewModel = nordaFenVM
        binding.eventHandler = EventHandler()

        binding.puzzlePaperSize.text = nordaFenDelegate.paperSize.name

        binding.puzzleRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            addOnScrollListener(OnScrollListener())
            // The adapter is stored in the field before selectTemplate runs below, because
            // selectTemplate calls notifyDataSetChanged on it; calling selectTemplate earlier
            // would hit an uninitialized lateinit.
            nordaFenAdapter = NordaFenAdapter(nordaFenDelegate)
            adapter = nordaFenAdapter
        }

        binding.puzzleTemplateRecyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(this@NordaFenFragment.context, RecyclerView.HORIZONTAL).apply {
                    ContextCompat.getDrawable(
                        requireContext(),
                        2131231222
                    )?.let {
                        setDrawable(it)
                    }
                })
            // With change animations off, rebinding a template item to move the highlight does not
            // cross-fade it.
            itemAnimator?.let {
                if (it is SimpleItemAnimator) {
                    (it as SimpleItemAnimator).supportsChangeAnimations = false
                }
            }
            layoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL)
            // The adapter gets the starting index to highlight; taps go to
            // TemplateAdapterListener, which ends up in selectTemplate.
            adapter = NordaFenTemplateAdapter(nordaFenTemplateList, selectedIndex, TemplateAdapterListener(this@NordaFenFragment))
            setTemplateListShown(true)
        }

        selectTemplate(selectedIndex)

        // Observes with the activity as lifecycle owner, so the observer stays registered until
        // the activity is destroyed, not when this fragment's view is.
        nordaFenDelegate.hasChanges.observe(requireActivity(), NordaFenLoadingObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = NordaFenFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class OnScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The page index and paper size labels show only during a drag or fling and are hidden
            // again once scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.puzzlePageIndex.visibility = View.INVISIBLE
                binding.puzzlePaperSize.visibility = View.INVISIBLE
            } else {
                binding.puzzlePageIndex.visibility = View.VISIBLE
                binding.puzzlePaperSize.visibility = View.VISIBLE
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            var selectedItemPosition = 0
            var maxTop = 0
            // Chooses the visible page with the tallest visible part; getChildAt takes an index
            // among attached children, hence the offset by the first visible position. Example:
            // first=3, last=4, visible heights 120 and 500 give position 4. On a tie the earlier
            // page wins, because the test is strictly greater.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val child = layoutManager.getChildAt(i - firstVisibleItemPosition)
                if (child != null) {
                    val rect = Rect()
                    child.getLocalVisibleRect(rect)
                    if (rect.height() > maxTop) {
                        selectedItemPosition = i
                        maxTop = rect.height()
                    }
                }
            }
            val selectedPosition = nordaFenVM.selectedPosition.get()
            if (selectedPosition != selectedItemPosition) {
                nordaFenVM.selectedPosition.set(selectedItemPosition)
            }
        }
    }

    /**
     * Gives binding-driven closures such as NordaFenFragmentEventHandlerOnSaveClosure access to
     * the fragment.
     */
    inner class EventHandler {
        // Owning fragment, used by the save callback.
        val fragment: NordaFenFragment
            get() = this@NordaFenFragment
    }

    /** Back key: with changes not saved the user is asked whether to leave them; true when handled here. */
    fun onBackPressed(): Boolean {
        // A null or false hasChanges means nothing would be lost, so the caller handles back
        // normally.
        if (nordaFenDelegate.hasChanges.value != true) {
            return false
        }
        DialogHelper.showMessageTipDlg(
            requireContext(), getString(R.string.img_edit_back_discard), cancelResId = R.string.pdf_cancel
        ) { discard ->
            if (discard) {
                // Cancel leaves the screen open; back is still reported as handled because the
                // dialog answers later.
                requireActivity().finish()
            }
        }
        return true
    }

    /** The back closure's guard: the fragment is still attached to its activity. */
    internal fun checkFragment() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity()
    }

    /**
     * Mirrors the flag into nordaFenVM.loading and fades the template strip only when its
     * visibility actually has to change, so repeated calls do not restart the animation.
     */
    fun setTemplateListShown(show: Boolean) {
        nordaFenVM.loading.set(show)
        binding.puzzleTemplateRecyclerView.apply {
            if (show) {
                if (visibility != View.VISIBLE) {
                    AnimationHelper.fadeIn(this, 200L)
                }
            } else if (visibility == View.VISIBLE) {
                AnimationHelper.fadeOut(this, 150L)
            }
        }
    }

    /**
     * Blank text sets progressVisible to false. The text becomes the delegate's previewPath, and
     * hasChanges is recomputed so the back handler and loading observer see it before every page
     * is redrawn.
     */
    fun setWaterMarkText(text: String) {
        userSelected = true
        nordaFenVM.progressVisible.set(text.isNotBlank())
        nordaFenDelegate.previewPath = text
        nordaFenDelegate.updateHasChanges()
        nordaFenAdapter.notifyDataSetChanged()
    }

    /**
     * Needs onActivityCreated to have run, and the index must be in 0..14, otherwise the list
     * lookup throws. The template's requireVip value is copied into nordaFenVM.saving.
     */
    fun selectTemplate(newPatternIndex: Int) {
        selectedIndex = newPatternIndex
        binding.puzzleTemplateRecyclerView.smoothScrollToPosition(newPatternIndex)
        nordaFenVM.saving.set(nordaFenTemplateList[newPatternIndex].requireVip)

        nordaFenDelegate.setPattern(nordaFenTemplateList[newPatternIndex].patternId)
        nordaFenAdapter.notifyDataSetChanged()
    }
}
