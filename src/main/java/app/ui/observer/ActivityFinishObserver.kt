/*
 * LiveData observer that finishes the activity; a non-null Intent is first set as the RESULT_OK
 * result, and null finishes without setting a result.
 */
package app.ui.observer

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity

class ActivityFinishObserver<T>(private val activity: BaseBindingActivity<*, *>) : Observer<Intent?> {
    override fun onChanged(intent: Intent?) {
        intent?.run {
            activity.setResult(Activity.RESULT_OK, this)
        }
        activity.finish()
    }
}
