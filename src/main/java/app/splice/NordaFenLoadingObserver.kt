/*
 * Marks the fragment as user-selected and copies each emitted Boolean into the view model's empty
 * field.
 */
package app.splice

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.nordafen.NordaFenFragment

class NordaFenLoadingObserver(private val fragment: NordaFenFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        fragment.userSelected = true
        fragment.nordaFenVM.empty.set(it)
    }
}
