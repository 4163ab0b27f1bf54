/*
 * Selects this row's position in the template adapter on a click; clicking the position that is
 * already selected does nothing, and otherwise all rows redraw before onPositionSelected is
 * called.
 */
package app.nordafen.template

import android.view.View
import com.cydafen.pdfscan.funclist.nordafen.ui.template.NordaFenTemplateAdapter

class NordaFenTemplateClickListener(
    private val adapter: NordaFenTemplateAdapter, private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            adapter.onPositionSelected(position)
        }
    }
}
