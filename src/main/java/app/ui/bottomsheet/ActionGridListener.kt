/*
 * Reports a grid item click with its dialog, view, position and action string.
 */
package app.ui.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

interface ActionGridListener {
  fun onItemClick(dialog: BottomSheetDialog, view: View, position: Int, action: String)
}
