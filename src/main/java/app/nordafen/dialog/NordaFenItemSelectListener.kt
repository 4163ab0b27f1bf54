/*
 * Passes the clicked position to the callback without the item data, then dismisses the dialog.
 */
package app.nordafen.dialog

import androidx.appcompat.app.AlertDialog
import data.model.ItemClickListener
import data.model.TextItemModel

internal class NordaFenItemSelectListener(
    private val callback: (Int) -> Unit,
    private val dialog: AlertDialog
) : ItemClickListener {
    override fun onItemClick(position: Int, itemData: TextItemModel) {
        callback.invoke(position)
        dialog.dismiss()
    }
}
