/*
 * On click, opens the system settings screen for all-files access, using the fragment's context.
 */
package app.pdf.tab

import android.view.View
import com.cydafen.commonlib.util.AndroidDataFileUtil
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment

class ClearDataClickListener(private val fragment: TabPdfFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireContext throws if the fragment is not attached at click time.
        AndroidDataFileUtil.openAllFilesAccessSettings(fragment.requireContext())
    }
}
