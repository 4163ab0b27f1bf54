/*
 * Hands a PdfExtractVM to ViewModelHolder through a protected constructor and adds nothing else.
 */
package pdf.outline

import app.ui.observer.ViewModelHolder
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVM

class PdfExtractVMFactory protected constructor(viewModel: PdfExtractVM) : ViewModelHolder<PdfExtractVM>(viewModel)
