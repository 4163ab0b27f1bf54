/*
 * Forwards seek callbacks into PdfDisposeVM fields. A range change sets state and progress, and a
 * position change sets pageCount.
 */
package pdf.outline

import app.pdf.dialog.callback.SeekCallback
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfDisposeVM

class PdfDisposeListener(private val viewModel: PdfDisposeVM) :
    SeekCallback {
    override fun onRangeChanged(start: Int, end: Int) {
        // state gets end plus one, so an end of 4 stores 5, while start goes into progress
        // unchanged.
        viewModel.state.set(end + 1)
        viewModel.progress.set(start)
    }

    override fun onPositionChanged(position: Int) {
        viewModel.pageCount.set(position)
    }

}
