/*
 * Dismisses the sheet's dialog; it throws if dialog is still null.
 */
package app.ui.bottomsheet

import android.view.View

class CancelClickListener(val sheet: BaseBottomSheet<*>) : View.OnClickListener {

  override fun onClick(view: View?) {
    sheet.dialog!!.dismiss()
  }
}
