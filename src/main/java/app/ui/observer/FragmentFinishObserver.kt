/*
 * Finishes the fragment's host activity, first setting a non-null Intent as the RESULT_OK result;
 * if the fragment is detached, nothing happens.
 */
package app.ui.observer

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingFragment

class FragmentFinishObserver<T>(private val fragment: BaseBindingFragment<*, *>) : Observer<Intent?> {
    override fun onChanged(intent: Intent?) {
        intent?.run {
            fragment.activity?.setResult(Activity.RESULT_OK, this)
        }
        fragment.activity?.finish()
    }
}
