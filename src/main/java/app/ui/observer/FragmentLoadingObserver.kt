/*
 * Dismisses the fragment's current dialog and shows a new LoadingDialog built from the fragment's
 * context, which throws if the fragment is not attached.
 */
package app.ui.observer

import androidx.lifecycle.Observer
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingFragment

class FragmentLoadingObserver<T>(private val fragment: BaseBindingFragment<*, *>) : Observer<String?> {
    override fun onChanged(msg: String?) {
        fragment.dialog?.dismiss()
        LoadingDialog(fragment.requireContext()).also { fragment.dialog = it }.show()
    }
}
