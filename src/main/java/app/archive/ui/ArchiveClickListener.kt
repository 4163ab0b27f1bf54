/*
 * Forwards every click on its view to the archive fragment's rename dialog, whichever view was
 * clicked.
 */
package app.archive.ui

import android.view.View
import com.cydafen.pdfscan.funclist.archive.ArchiveFragment

class ArchiveClickListener(private val fragment: ArchiveFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ArchiveFragment.showRenameDialog(fragment)
    }
}
