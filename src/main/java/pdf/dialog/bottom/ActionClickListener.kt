/*
 * Handles a click by giving the builder's dialog to the configured callback, then passing the
 * action type to the builder.
 */
package pdf.dialog.bottom

import android.view.View
import android.widget.TextView
import app.base.common.dialog.builder.BaseBuilder

class ActionClickListener(
        private val config: ActionConfig,
        private val dialog: BaseBuilder<*>,
        textView1: TextView,
        textView2: TextView,
        textView3: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The callback runs before onAction, and a null commonDialog throws here.
        config.callback?.invoke(dialog.commonDialog!!)
        dialog.onAction(config.actionType)
    }
}
