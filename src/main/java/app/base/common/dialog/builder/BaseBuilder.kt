/*
 * Assembles a CommonDialog's view tree in build(). The tree is a padded vertical LinearLayout
 * holding an optional close icon, an optional title, a frame with the subclass's content and an
 * optional row of buttons. Setters only store options and return the builder typed as the
 * subclass, so call chains keep their type. Nothing is built until build(), which reads the
 * options as they are at that moment. The button list stays in the builder, so calling build()
 * again makes a new dialog with the same buttons and points commonDialog at it.
 */
package app.base.common.dialog.builder

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.res2.ViewIds
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.DlgStyle
import com.cydafen.commonlib.util.DensityUtil

/**
 * Builds a [CommonDialog]: a title, the content the subclass creates and a row of buttons.
 * A button click reports its [ActionType] to [onAction], then runs the button's callback.
 */
abstract class BaseBuilder<T : BaseBuilder<T>>(val context: Context) {

    /**
     * One requested button: its label, its kind (which decides its position and view id) and an
     * optional callback that receives the dialog.
     */
    private class Action(val text: CharSequence, val type: ActionType, val callback: ((AppCompatDialog) -> Unit)?)

    private val actions = mutableListOf<Action>()

    private var closeListener: View.OnClickListener? = null

    @JvmField
    var title: CharSequence? = null
    @JvmField
    var cancelable = true
    @JvmField
    var canceledOnTouchOutside = true
    @JvmField
    var fullScreen = false
    @JvmField
    var fullWidth = false

    /** Dialog style; TIPMODE centres the title. */
    var lastTabKey = DlgStyle.NORMAL

    /** false: the content is shown alone, without the title. */
    var bindingRoot = true

    /** false: no button row. */
    var viewBinding = true

    /** The dialog [build] made last. */
    var commonDialog: CommonDialog? = null

    abstract fun onCreateContent(commonDialog: CommonDialog, context: Context): View?

    open fun onAction(actionType: ActionType) {
    }

    /**
     * The cast holds when a subclass names itself as T, as in class X : BaseBuilder<X>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T

    fun setTitle(title: CharSequence?): T {
        this.title = title
        return self()
    }

    fun setTitle(resId: Int): T = setTitle(context.getString(resId))

    fun setTitleRes(resId: Int): T = setTitle(resId)

    fun setCancelable(cancelable: Boolean): T {
        this.cancelable = cancelable
        return self()
    }

    fun setCanceledOnTouchOutside(canceled: Boolean): T {
        canceledOnTouchOutside = canceled
        return self()
    }

    fun setFullScreen(fullScreen: Boolean): T {
        this.fullScreen = fullScreen
        return self()
    }

    /** A close button at the top: it dismisses the dialog, then tells [listener]. */
    fun setOnClickListener(listener: View.OnClickListener): T {
        closeListener = listener
        return self()
    }

    fun addButton(text: CharSequence, type: ActionType, callback: ((AppCompatDialog) -> Unit)?): T {
        actions.add(Action(text, type, callback))
        return self()
    }

    fun addButton(resId: Int, type: ActionType, callback: ((AppCompatDialog) -> Unit)?): T =
        addButton(context.getString(resId), type, callback)

    /**
     * setButton and addAction only append, so a button added earlier with the same type stays.
     */
    fun setButton(text: CharSequence, type: ActionType, callback: ((AppCompatDialog) -> Unit)?): T =
        addButton(text, type, callback)

    fun setButton(resId: Int, type: ActionType, callback: ((AppCompatDialog) -> Unit)?): T =
        addButton(resId, type, callback)

    fun addAction(text: CharSequence, type: ActionType, callback: ((AppCompatDialog) -> Unit)?): T =
        addButton(text, type, callback)

    fun build(): CommonDialog {
        val dialog = CommonDialog(context)
        commonDialog = dialog
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

        // 20dp on the top and sides, half of that at the bottom under the last row.
        val padding = DensityUtil.dpToPx(20f)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding / 2)

        closeListener?.let { listener ->
            val close = ImageView(context)
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            // The dialog is dismissed first; then the listener runs with the close icon as its
            // view.
            close.setOnClickListener {
                dialog.dismiss()
                listener.onClick(it)
            }
            root.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        }

        // The title is shown only when bindingRoot is true and the title has text; a null or empty
        // title adds no view.
        if (bindingRoot && !title.isNullOrEmpty()) {
            val titleView = TextView(context)
            titleView.id = ViewIds.dlg_title
            titleView.text = title
            titleView.textSize = 18f
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            titleView.gravity = if (lastTabKey == DlgStyle.TIPMODE) Gravity.CENTER else Gravity.START
            titleView.setPadding(0, 0, 0, padding / 2)
            root.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        val content = FrameLayout(context)
        content.id = ViewIds.dlg_content
        // The frame is added even when onCreateContent returns null, so a view with id dlg_content
        // is always in the tree.
        onCreateContent(dialog, context)?.let { content.addView(it) }
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        if (viewBinding && actions.isNotEmpty()) {
            val row = LinearLayout(context)
            row.id = ViewIds.dlg_actions
            row.gravity = Gravity.END
            // Buttons go neutral, then negative, then positive from left to right, whatever the
            // add order; buttons of one type keep their add order. For example, adding POSITIVE
            // "OK" and then NEGATIVE "Cancel" shows Cancel, OK.
            for (type in listOf(ActionType.NEUTRAL, ActionType.NEGATIVE, ActionType.POSITIVE)) {
                for (action in actions.filter { it.type == type }) {
                    val button = Button(context, null, android.R.attr.borderlessButtonStyle)
                    button.id = when (type) {
                        ActionType.NEGATIVE -> ViewIds.dlg_action_negative
                        ActionType.POSITIVE -> ViewIds.dlg_action_positive
                        ActionType.NEUTRAL -> ViewIds.dlg_action_neutral
                    }
                    button.text = action.text
                    // onAction runs before the callback, and neither of them dismisses the dialog,
                    // so a callback that should close it must call dismiss itself.
                    button.setOnClickListener {
                        onAction(action.type)
                        action.callback?.invoke(dialog)
                    }
                    row.addView(button)
                }
            }
            root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        dialog.setContentView(root)
        // The window size is set after setContentView. fullScreen fills both width and height,
        // while fullWidth fills only the width and wraps the height.
        if (fullScreen || fullWidth) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return dialog
    }
}
