/*
 * Starts an activity from a map emitted through LiveData, with the target Class under "CLASS",
 * optional extras under "BUNDLE" and an Int under "REQUEST_CODE".
 */
package app.ui.observer

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity

class ActivityStartObserver<T>(private val activity: BaseBindingActivity<*, *>) : Observer<Map<String, Any?>?> {
    override fun onChanged(map: Map<String, Any?>?) {

        // A null map, a missing class or a missing request code throws here.
        val cls: Class<*> = map!!["CLASS"] as Class<*>;
        val bundle: Bundle? = map["BUNDLE"] as Bundle?;
        val requestCode: Int = map["REQUEST_CODE"] as Int;

        val intent = Intent(activity, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // Only a positive request code expects a result; for example, 0 starts the activity with
        // plain startActivity.
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }
}
