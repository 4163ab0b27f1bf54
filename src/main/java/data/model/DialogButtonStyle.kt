package data.model

import androidx.databinding.ObservableField

// Title colour and icons of a single-choice list (select_single_view)
class DialogButtonStyle {
    @JvmField
    val titleText = ObservableField(0)

    @JvmField
    val startIcon = ObservableField(0)

    @JvmField
    val endIcon = ObservableField(0)

    @JvmField
    val selected = ObservableField(0)
}
