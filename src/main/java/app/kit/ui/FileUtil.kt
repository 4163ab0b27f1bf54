package app.kit.ui

import android.widget.TextView
import androidx.databinding.BindingAdapter

// Binding adapter of the single-choice list's title (select_single_view)
object FileUtil {

    /** Colours [view]'s text with [color], the style's selected colour (SelectSingle.textColors); 0 keeps the layout's colour. */
    @JvmStatic
    @BindingAdapter("selectedColor")
    fun applySelected(view: TextView, color: Int) {
        if (color != 0) view.setTextColor(color)
    }
}
