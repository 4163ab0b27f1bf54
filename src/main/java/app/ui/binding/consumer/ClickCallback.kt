package app.ui.binding.consumer

/**
 * 界面事件回调, 收到触发事件的对象 (通常是被点击的 View)
 */
fun interface ClickCallback<T> {
    fun call(t: T)
}
