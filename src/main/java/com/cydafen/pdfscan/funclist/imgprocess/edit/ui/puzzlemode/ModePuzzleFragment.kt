/*
 * Keeps the puzzle editing mode in step with the image editor that hosts it. The view model and
 * the view binding are both created lazily on first access, and onCreateView then links them and
 * wires the title-bar back button and the two option views to PuzzleClickListener instances. While
 * the crop view reports a touch, swiping in the parent's pager is switched off, and it is switched
 * back on when the touch finishes. Selecting the mode writes the flag into the view model's
 * puzzleEnabled.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.puzzlemode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.cydafen.pdfscan.databinding.ModePuzzleFragmentBinding
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.ImgModeBaseFragment
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.QuadrangleCutView
import com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModePuzzleVM
import unnamed.PuzzleClickListener

class ModePuzzleFragment : ImgModeBaseFragment(), QuadrangleCutView.OnTouchStateListener {

    /**
     * Scoped to this fragment, so the same ModePuzzleVM instance is returned for as long as the
     * fragment lives.
     */
    private val viewModelLazy = lazy { ViewModelProviders.of(this)[ModePuzzleVM::class.java] }
    val viewModel: ModePuzzleVM by viewModelLazy

    /**
     * Inflated with no parent and through requireContext(), so it must not be read before the
     * fragment is attached; onCreateView is its first reader.
     */
    private val bindingLazy: Lazy<ModePuzzleFragmentBinding> =
        lazy { ModePuzzleFragmentBinding.inflate(LayoutInflater.from(requireContext())) }
    val binding: ModePuzzleFragmentBinding by bindingLazy


    override fun isLazyLoadEnabled(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.viewModel = viewModel
        // The integers 0, 1 and 2 distinguish the three PuzzleClickListener instances, each of
        // which also receives this fragment.
        parentBinding.titleBar.setBackButtonOrDefault(PuzzleClickListener(0,this))
        binding.secondOptionView.setOnClickListener(PuzzleClickListener(1,this))
        binding.firstOptionView.setOnClickListener(PuzzleClickListener(2,this))
        return binding.root
    }

    override fun releaseResources() {
    }

    override fun onTouchStateChanged(touching: Boolean) {
        // Disables paging while a finger is down, so a drag on the crop view is not taken as a
        // page swipe.
        parentBinding.pager.isUserInputEnabled = !touching
    }

    override fun onTouchStateFinished() {
        // Re-enables paging unconditionally, even if onTouchStateChanged(false) was never
        // delivered.
        parentBinding.pager.isUserInputEnabled = true
    }

    /**
     * 选中某个模式
     * @param selected
     */
    override fun setSelected2(selected: Boolean) {
        // Pushes the selection state into the observable field that the layout reads through
        // binding.viewModel.
        viewModel.puzzleEnabled.set(selected)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
