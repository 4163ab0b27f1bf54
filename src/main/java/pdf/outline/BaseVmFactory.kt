/*
 * Hands a BaseViewModel to ViewModelHolder through a protected constructor and adds nothing else.
 */
package pdf.outline

import app.ui.observer.ViewModelHolder
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel

class BaseVmFactory protected constructor(viewModel: BaseViewModel) : ViewModelHolder<BaseViewModel>(viewModel)
