/*
 * A click empties the search input of the given PDFActivity by setting its text to an empty
 * string.
 */
package lib.app.scan.feature.pdf

import android.view.View
import com.cydafen.pdfscan.funclist.pdf.PDFActivity

class ClearSearchClickListener(private val activity: PDFActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewBinding.etSearchInput.setText("")
    }
}
