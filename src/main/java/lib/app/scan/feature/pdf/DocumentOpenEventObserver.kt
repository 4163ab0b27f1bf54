package lib.app.scan.feature.pdf

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.funclist.pdf.PDFActivity

/** Once the document is open, the title bar shows its name. */
class DocumentOpenEventObserver(private val activity: PDFActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.viewBinding.titleBar.setTitle(activity.viewModel.fileName ?: "")
        }
    }
}
