/*
 * Single-method callback told which position and item changed.
 */
package app.ui.binding.list

fun interface OnItemChangedListener<T> {
    fun onItemChanged(list: ItemBinding<T>, position: Int, item: T)
}
