/*
 * Runs the item's callback, if any, then dismisses the menu's window.
 */
package app.popup

import android.view.View

class PopupItemClickListener(private val menu: PopupMenu, private val item: PopupItem) : View.OnClickListener {
    override fun onClick(v: View) {
        item.clickListener?.invoke(v)
        menu.popupWindow?.dismiss()
    }
}
