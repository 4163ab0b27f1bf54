/*
 * Holds the item count, the layout resource and the change callback for a bound list.
 */
package app.ui.binding.list

import androidx.annotation.LayoutRes

class ItemBinding<T>(observer: OnItemChangedListener<T>) {
    var size = 0
    @LayoutRes
    var layoutRes = 0

    val callback: OnItemChangedListener<T>

    init {
        callback = observer
    }
}
