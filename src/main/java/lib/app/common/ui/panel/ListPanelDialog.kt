/*
 * Wraps ActionSheetDialog. setPanelData maps each ItemData to a SignatureOptionItem with the same
 * icon, text and action, and returns this so show can be chained.
 */
package lib.app.common.ui.panel

import android.content.Context
import androidx.annotation.DrawableRes
import pdf.dialog.bottom.ActionSheetDialog

/** Bottom panel with a title and a list of icon+text items, each running its action. */
class ListPanelDialog(context: Context) {

    data class ItemData(@DrawableRes val icon: Int, val text: String, val action: () -> Unit)

    data class PanelData(val title: String, val items: List<ItemData>)

    private val sheet = ActionSheetDialog(context)

    fun setPanelData(data: PanelData): ListPanelDialog {
        sheet.setData(
            ActionSheetDialog.ActionSheetData(
                data.title,
                data.items.map { ActionSheetDialog.SignatureOptionItem(it.icon, it.text, it.action) })
        )
        return this
    }

    fun show() {
        sheet.show()
    }
}
