/*
 * Records which child view and adapter position were last under a touch in a RecyclerView, without
 * consuming any event. The stored values stay available to read after the touch.
 */
package com.cydafen.pdfscan.funclist.tabfile

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class RecyclerviewItemClickListener : RecyclerView.OnItemTouchListener {
    /**
     * The view is held weakly so it is not kept alive. A touch over empty space leaves the
     * previous values in place.
     */
    var childViewWf: WeakReference<View>? = null
    var childPosition: Int? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val childView = rv.findChildViewUnder(e.x, e.y)
        if (childView != null) {
            childViewWf = WeakReference(childView)
            // This can be RecyclerView.NO_POSITION when the view's adapter position is not known
            // yet.
            childPosition = rv.getChildAdapterPosition(childView)
        }
        // Returning false lets every event pass on to the children, so onTouchEvent below is never
        // called.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
