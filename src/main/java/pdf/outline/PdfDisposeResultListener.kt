package pdf.outline

import app.pdf.dialog.callback.ResultCallback
import app.pdf.doc.DocResult
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfDisposeVM
import java.util.ArrayList

class PdfDisposeResultListener(private val viewModel: PdfDisposeVM) :
    ResultCallback {
    override fun onResult(result: DocResult) {
        viewModel.uiChangeLiveData!!.startActivityEvent!!.value = null
        viewModel.pageList.postValue(ArrayList(result.pages))
    }

}
