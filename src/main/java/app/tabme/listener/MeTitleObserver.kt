/*
 * Copies each emitted string into the Me tab's first text view, and skips it while the binding is
 * null.
 */
package app.tabme.listener

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.tabme.MeFragment

class MeTitleObserver(private val fragment: MeFragment) : Observer<String> {

    override fun onChanged(t: String) {
        fragment.tabBinding?.textFirst?.let {
            it.text = t
        }
    }
}
