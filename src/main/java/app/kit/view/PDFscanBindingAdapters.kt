package app.kit.view

import android.view.View
import androidx.databinding.BindingAdapter
import app.ui.binding.consumer.ConsumerHolder

// Binding adapters of the file-browser item layouts (filebrowser_select_*_item)
object PDFscanBindingAdapters {

    private const val THROTTLE_MS = 1000L

    /** Shows [view] while [state] is on, hides it otherwise. */
    @JvmStatic
    @BindingAdapter("state")
    fun setState(view: View, state: Boolean) {
        view.visibility = if (state) View.VISIBLE else View.GONE
    }

    /** A click hands the view to [command]'s consumer; with [throttleFirst], clicks within a second of the last one are dropped. */
    @JvmStatic
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    fun bindConsumer(view: View, command: ConsumerHolder<View>?, throttleFirst: Boolean) {
        var lastClick = 0L
        view.setOnClickListener { v ->
            val now = System.currentTimeMillis()
            if (throttleFirst && now - lastClick < THROTTLE_MS) return@setOnClickListener
            lastClick = now
            command?.consumer?.call(v)
        }
    }
}
