/*
 * Turns a document result into preview state. A successful result with a non-empty page list is
 * posted to pageList, and loadState becomes SUCCESS. Any other result sets FAIL and leaves
 * pageList alone.
 */
package pdf.outline

import androidx.lifecycle.MutableLiveData
import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPreviewVM
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPreviewVM.LoadState

class PdfPreviewResultListener(private val viewModel: PdfPreviewVM) :
    ResultCallback<List<String>> {
    override fun onResult(result: DocResult<List<String>>) {
        // A success flag with null or empty data still counts as a failure.
        if (result.isSucc && !result.data.isNullOrEmpty()) {
            (viewModel.pageList as MutableLiveData<Any?>).postValue(result.data)
            viewModel.loadState.postValue(LoadState.SUCCESS)
        } else {
            viewModel.loadState.postValue(LoadState.FAIL)
        }
    }
}
