package pdf.dialog.bottom

import android.view.View
import android.widget.TextView

class ActionClickListener(
        private val config: ActionConfig,
        private val dialog: ActionDialog,
        textView1: TextView,
        textView2: TextView,
        textView3: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        config.callback?.invoke(dialog.commonDialog!!)
        dialog.onAction(config.actionType)
    }
}
