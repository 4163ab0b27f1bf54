/*
 * Open base class holding a replaceable reference to a BaseViewModel subtype.
 */
package app.ui.observer

import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel

open class ViewModelHolder<VM : BaseViewModel>(var viewModel: VM)
