/*
 * Uses the caller-assigned contentView, possibly null, as the body returned from
 * createContentView.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class CustomViewSheet(context: Context) : DialogBuilderBase<CustomViewSheet>(context) {

  var contentView: View? = null
  override fun createContentView(
    dialog: BottomSheetDialog,
    context: Context
  ) = contentView
}
