/*
 * Passes each new bean list to the fragment's adapter and then forces a full redraw.
 */
package app.multiedit.observer

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragment
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean

class CurrentListObserver(private val fragment: MultiEditFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val currentList = o as ArrayList<MultiEditBean>
        fragment.adapter.submitList(currentList)
        // The full redraw rebinds every visible row, even those the submitted list's diff treats
        // as unchanged.
        fragment.adapter.notifyDataSetChanged()
    }
}
