/*
 * Mirrors the boolean sort flag onto the selected state of both sort icons, keeping the two in
 * step.
 */
package app.multiedit.observer

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.multiedit.MultiEditFragment

class SortOrderObserver(private val fragment: MultiEditFragment) : Observer<Any> {
   override fun onChanged(o: Any) {
	val b = o as Boolean
        fragment.binding.imgSort.isSelected = (b)
        fragment.binding.imgSort1.isSelected = (b)
    }
}
