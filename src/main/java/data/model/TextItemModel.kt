package data.model

import androidx.databinding.ObservableField

// One row of a single-choice list (SelectSingle): its text and colour, and whether it is chosen, enabled or needs VIP
class TextItemModel(text: String, selected: Boolean = false, needPermission: Boolean = false, textColor: Int = 0) {
    @JvmField
    val text = ObservableField(text)

    @JvmField
    val selected = ObservableField(selected)

    @JvmField
    val needPermission = ObservableField(needPermission)

    @JvmField
    val textColor = ObservableField(textColor)

    @JvmField
    val enabled = ObservableField(true)
}
