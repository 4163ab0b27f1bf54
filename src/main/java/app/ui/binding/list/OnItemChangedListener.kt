package app.ui.binding.list

fun interface OnItemChangedListener<T> {
    fun onItemChanged(list: ObservableList2<T>, position: Int, item: T)
}
