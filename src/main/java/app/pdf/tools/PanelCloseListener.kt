/*
 * Hides the panel on any click it receives.
 */
package app.pdf.tools

import android.view.View

class PanelCloseListener(private val panel: ToolPanel) : View.OnClickListener {
    override fun onClick(v: View?) {
        panel.hide()
    }
}
