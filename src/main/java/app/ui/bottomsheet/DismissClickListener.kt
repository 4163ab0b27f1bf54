/*
 * Closes the sheet's mDialog on any click of the attached view.
 */
package app.ui.bottomsheet

import android.view.View

class DismissClickListener(val sheet: DialogBuilderBase<*>) : View.OnClickListener {

  override fun onClick(view: View?) {
    sheet.mDialog.dismiss()
  }
}
