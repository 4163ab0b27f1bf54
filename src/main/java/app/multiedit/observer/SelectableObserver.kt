/*
 * Switches the multi-edit screen into or out of selection mode whenever the selectable flag
 * changes. It animates away whichever bar is showing; closures bound to this observer run when the
 * animation ends. On leaving the mode it resets the view model's selection, and it always pushes
 * the mode to the adapter and both select icons.
 */
package app.multiedit.observer

import android.view.View
import androidx.lifecycle.Observer
import app.util.AnimationHelper
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragment
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragmentSubscribeDataChangeShowSelectBarClosure
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragmentSubscribeDataChangeShowTitleBarClosure

class SelectableObserver(val fragment: MultiEditFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val isSelectable = o as Boolean
        // Entering the mode hides the title bar and leaving it hides the select bar. Each
        // animation runs only while that bar is visible, so a repeated value does not animate a
        // bar that is already hidden.
        if (isSelectable) {
            if (fragment.binding.docTitleBar.visibility == View.VISIBLE) {
                AnimationHelper.slideDownWithFade(fragment.binding.docTitleBar, 150L, false, MultiEditFragmentSubscribeDataChangeShowSelectBarClosure(this))
            }
        } else {
            if (fragment.binding.docSelectBar.visibility == View.VISIBLE) {
                AnimationHelper.slideDownWithFade(fragment.binding.docSelectBar, 150L, false, MultiEditFragmentSubscribeDataChangeShowTitleBarClosure(this))
            }
        }
        if (!isSelectable) {
            fragment.docViewModel.selectDocList.value?.clear()
            // documentList must be non-null here. Every bean's check flag is cleared before the
            // selected count, order and OCR state are recomputed.
            val size = fragment.docViewModel.documentList.value!!.size
            for (i in 0 until size) {
                fragment.docViewModel.documentList.value!!.get(i).isCheck = (false)
            }
            fragment.docViewModel.updateSelectedCount()
            fragment.docViewModel.applyOrder(fragment.docViewModel.documentList.value!!)
            fragment.docViewModel.refreshOcrState()
        }
        fragment.adapter.selectMode = (isSelectable)
        fragment.adapter.notifyDataSetChanged()
        fragment.binding.imgTxtSelect.isSelected = (isSelectable)
        fragment.binding.imgTxtSelect1.isSelected = (isSelectable)
    }
}
