/*
 * Shows the cache-cleaned toast on every emission, whatever Boolean value arrives.
 */
package app.tabme.listener

import androidx.lifecycle.Observer
import app.res2.ToastUtil
import com.cydafen.pdfscan.R

object ToastObserver: Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        ToastUtil.show(R.string.clean_cache_success)
    }
}
