/*
 * Runs an action's callback and then tells its sheet which action type was clicked, when the
 * attached view is tapped.
 */
package app.ui.bottomsheet

import android.view.View
import android.widget.TextView
import pdf.dialog.bottom.ActionConfig

class ActionClickListener(
  val action: ActionConfig,
  val sheet: DialogBuilderBase<*>,
  textView: TextView,
  secondTextView: TextView,
  thirdTextView: TextView
) : View.OnClickListener {

  override fun onClick(view: View?) {
    // A null callback is skipped; the callback gets the sheet's dialog before onActionClick runs.
    action.callback?.invoke(sheet.mDialog)
    // Notify the sheet which action was clicked
    sheet.onActionClick(action.actionType)
  }
}
