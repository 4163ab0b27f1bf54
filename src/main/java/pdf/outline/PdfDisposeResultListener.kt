/*
 * Handles a finished document job by clearing the view model's startActivityEvent and then posting
 * a copy of the result's string list to resultEvent.
 */
package pdf.outline

import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfDisposeVM
import java.util.ArrayList

class PdfDisposeResultListener(private val viewModel: PdfDisposeVM) :
    ResultCallback<List<String>> {
    override fun onResult(result: DocResult<List<String>>) {
        // Both !! operators throw if uiChangeLiveData or startActivityEvent is null, and then
        // nothing is posted.
        viewModel.uiChangeLiveData!!.startActivityEvent!!.value = null
        viewModel.resultEvent.postValue(ArrayList(result.data))
    }

}
