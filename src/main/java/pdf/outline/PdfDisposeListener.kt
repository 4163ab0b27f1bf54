package pdf.outline

import app.pdf.dialog.callback.SeekCallback
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfDisposeVM

class PdfDisposeListener(private val viewModel: PdfDisposeVM) :
    SeekCallback {
    override fun onRangeChanged(start: Int, end: Int) {
        viewModel.rangeEnd.set(end + 1)
        viewModel.rangeStart.set(start)
    }

    override fun onPositionChanged(position: Int) {
        viewModel.position.set(position)
    }

}
