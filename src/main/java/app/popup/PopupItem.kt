/*
 * Menu entry: text, or a string resource id in iconRes (-1 means none), and a callback.
 */
package app.popup

import android.view.View

class PopupItem(

        val iconRes: Int = -1,
        val text: String = "",
        val clickListener: ((View) -> Unit)? = null)
