/*
 * Touch handler that hides the soft keyboard for the search field on any touch of the view it is
 * attached to.
 */
package g.a.a.a.b.exchange

import android.view.MotionEvent
import android.view.View
import com.cydafen.commonlib.util.SoftKeyboardUtil
import com.cydafen.pdfscan.funclist.dravavia.exchange.ExchangeVipActivity

class ExchangeVipTouchListener(private val activity: ExchangeVipActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val binding = activity.viewBinding
        SoftKeyboardUtil.hideSoftInputFromView(binding.editTextSearch)
        // Returning true consumes the event, so the view's own touch handling does not run.
        return true
    }
}
