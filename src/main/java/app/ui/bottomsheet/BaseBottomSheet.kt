/*
 * Builds a bottom sheet dialog by inflating a shared wrapper layout, filling its title and
 * optional cancel row, and placing a subclass-supplied content view in the content frame. title,
 * showCancel and cancelText are read during create, so set them before calling it. create stores
 * the new dialog in the dialog field, which CancelClickListener later dismisses.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.cydafen.pdfscan.R.layout as LayoutIds
import app.res2.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheet<T>(val context: Context) {

  var title: CharSequence? = null

  var showCancel: Boolean = false
  var cancelText: String? = null
  var dialog: BottomSheetDialog? = null

  /**
   * Each call makes a new dialog and replaces the one stored before.
   */
  open fun create(): BottomSheetDialog {
    dialog = BottomSheetDialog(context)
    val inflater = LayoutInflater.from(context)
    val contentWrapper = inflater.inflate(
      LayoutIds.dialog_bottomsheet, null, false
    )

    bindTitle(contentWrapper)

    contentWrapper.findViewById<Button>(ViewIds.dlg_bs_cancel).let { cancel ->
      val divider = contentWrapper.findViewById<View>(ViewIds.dlg_bs_cancel_divider)
      if (showCancel) {
        cancel.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE
        // A null cancelText falls back to the literal "cancel".
        cancel.text = cancelText ?: "cancel"
        cancel.setOnClickListener(CancelClickListener(this))
      } else {
        cancel.visibility = View.GONE
        divider.visibility = View.GONE
      }
    }

    // The content view fills the width and wraps its height.
    contentWrapper.findViewById<FrameLayout>(ViewIds.dlg_bs_content)
      .addView(
        createContentView(dialog!!, context),
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      )
    dialog!!.setContentView(contentWrapper)
    return dialog!!
  }

  /** Hides the title and its divider when no title is set. */
  open fun bindTitle(parent: View) {
    val titleTextView = parent.findViewById<TextView>(ViewIds.dlg_bs_title)
    val dividerView = parent.findViewById<View>(ViewIds.dlg_bs_title_divider)
    // A blank title such as "  " is hidden as well, not only a null one.
    if (title.isNullOrBlank()) {
      titleTextView.visibility = View.GONE
      dividerView.visibility = View.GONE
    } else {
      titleTextView.visibility = View.VISIBLE
      dividerView.visibility = View.VISIBLE
      titleTextView.text = title
    }
  }

  abstract fun createContentView(
    dialog: BottomSheetDialog,
    context: Context
  ): View
}
