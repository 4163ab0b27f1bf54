/*
 * Builds a bottom sheet whose body is one message text, with setters that return the builder for
 * chaining. setLevel, addFooter and addActionItem all store the given ActionItemType in cacheMgr,
 * so the last call wins. create just returns build().
 */
package app.ui.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cydafen.pdfscan.R.layout as LayoutIds
import app.res2.ViewIds
import app.sheet.model.ActionItemType
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomDialogBuilder(context: Context) : DialogBuilderBase<BottomDialogBuilder>(context) {

  @JvmField
  var message: CharSequence? = null

  fun setLevel(level: ActionItemType): BottomDialogBuilder {
    cacheMgr = level
    return this
  }

  fun addFooter(level: ActionItemType): BottomDialogBuilder = setLevel(level)

  /**
   * The string is resolved at call time; setTitle(Int) forwards here.
   */
  fun setTitleRes(resId: Int): BottomDialogBuilder = setTitle(context.getString(resId))

  fun setTitle(resId: Int): BottomDialogBuilder = setTitleRes(resId)

  fun addActionItem(level: ActionItemType): BottomDialogBuilder = setLevel(level)

  fun create(): BottomSheetDialog = build()

  fun setMessage(message: CharSequence): BottomDialogBuilder {
    this.message = message
    return this
  }


  @SuppressLint("InflateParams")
  override fun createContentView(
    dialog: BottomSheetDialog,
    context: Context
  ) : View {

    val contentView = LayoutInflater.from(context)
        .inflate(LayoutIds.dialog_content_message, null, false)
      // If setMessage was never called, the text view gets null.
      contentView.findViewById<TextView>(ViewIds.dlg_content_message).apply {
        text = message
    }
    return contentView
  }
}
