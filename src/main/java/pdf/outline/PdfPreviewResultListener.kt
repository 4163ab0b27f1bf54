package pdf.outline

import androidx.lifecycle.MutableLiveData
import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPreviewVM
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPreviewVM.LoadState

class PdfPreviewResultListener(private val viewModel: PdfPreviewVM) :
    ResultCallback {
    override fun onResult(result: DocResult) {
        if (result.success && !result.pages.isNullOrEmpty()) {
            (viewModel.pageList as MutableLiveData<Any?>).postValue(result.pages)
            viewModel.loadState.postValue(LoadState.SUCCESS)
        } else {
            viewModel.loadState.postValue(LoadState.FAIL)
        }
    }
}
