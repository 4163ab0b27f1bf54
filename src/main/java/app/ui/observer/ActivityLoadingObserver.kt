/*
 * On each emission, dismisses the activity's current dialog and shows a new LoadingDialog, storing
 * it in activity.dialog so the next emission dismisses it.
 */
package app.ui.observer

import androidx.lifecycle.Observer
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity

class ActivityLoadingObserver<T>(private val activity: BaseBindingActivity<*, *>) : Observer<String?> {
    override fun onChanged(msg: String?) {
        activity.dialog?.dismiss()
        LoadingDialog(activity).also { activity.dialog = it }.show()
    }
}
