package app.ui.binding.list

import androidx.annotation.LayoutRes

class ObservableList2<T>(observer: OnItemChangedListener<T>) {
    var size = 0
    @LayoutRes
    var layoutRes = 0

    val callback: OnItemChangedListener<T>

    init {
        callback = observer
    }
}
