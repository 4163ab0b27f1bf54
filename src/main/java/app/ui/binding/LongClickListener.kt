/*
 * Passes the long-clicked view to the holder's consumer and always returns true, so the event
 * counts as consumed even with no holder.
 */
package app.ui.binding

import android.view.View
import app.ui.binding.consumer.ConsumerHolder

class LongClickListener(private val holder: ConsumerHolder<View>?) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        holder?.consumer?.call(v)
        return true
    }
}
