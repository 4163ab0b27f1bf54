package g.a.f.s.touch

import android.view.View

/** Hands clicks on the view with the given id to the callback. */
class CallbackClickListener(private val callback: (View?) -> Unit, private val viewId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v == null || v.id == viewId) {
            callback(v)
        }
    }
}
