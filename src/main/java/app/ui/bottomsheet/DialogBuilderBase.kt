/*
 * Lays out a bottom sheet dialog from builder settings, with setters that return the subclass type
 * for chaining. build() assembles a padded vertical layout: an optional title, a content frame the
 * subclass fills, and a right-aligned row with at most one button per action type.
 * ActionClickListener handles each click and is given the action, this builder and all three
 * buttons.
 */
package app.ui.bottomsheet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.res2.ViewIds
import app.sheet.model.ActionItemType
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.util.DensityUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import pdf.dialog.bottom.ActionConfig

/**
 * Builds a bottom sheet: a title, the content the subclass creates and a row of actions.
 * [cacheMgr] says where the actions go: above the content (Header) or below it (Footer).
 */
abstract class DialogBuilderBase<T : DialogBuilderBase<T>>(val context: Context) {

    /**
     * Set only by build(), so reading it earlier throws because it is lateinit; each build()
     * replaces it with a new dialog.
     */
    lateinit var mDialog: BottomSheetDialog

    var title: CharSequence? = null
    var cancelable = true
    var cacheMgr: ActionItemType = ActionItemType.Footer

    private val actions = mutableListOf<ActionConfig>()

    abstract fun createContentView(dialog: BottomSheetDialog, context: Context): View?

    /** Called after an action's own callback has run. */
    open fun onActionClick(actionType: ActionType) {
    }

    /**
     * The unchecked cast holds because T is declared as the subclass itself, so chained calls keep
     * the subclass's own methods.
     */
    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T

    fun setTitle(title: CharSequence?): T {
        this.title = title
        return self()
    }

    fun addAction(text: CharSequence, type: ActionType, callback: ((AppCompatDialog) -> Unit)?): T {
        val action = ActionConfig(text) setActionType type
        action.callback = callback
        actions.add(action)
        return self()
    }

    fun addButton(text: CharSequence, type: ActionType, callback: ((AppCompatDialog) -> Unit)?): T =
        addAction(text, type, callback)

    fun build(): BottomSheetDialog {
        mDialog = BottomSheetDialog(context)
        mDialog.setCancelable(cancelable)

        val padding = DensityUtil.dpToPx(16f)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)

        // A null or empty title adds no title view at all.
        if (!title.isNullOrEmpty()) {
            val titleView = TextView(context)
            titleView.id = ViewIds.dlg_bs_title
            titleView.text = title
            titleView.textSize = 17f
            root.addView(titleView)
        }

        val content = FrameLayout(context)
        content.id = ViewIds.dlg_bs_content
        // The content frame is added even when the subclass returns null, so its id is always
        // present in the layout.
        createContentView(mDialog, context)?.let { content.addView(it) }

        val row = LinearLayout(context)
        row.gravity = Gravity.END
        val negative = TextView(context)
        val neutral = TextView(context)
        val positive = TextView(context)
        // Actions share the three views by type. A second action of the same type overwrites the
        // first one's text and listener, and the parent check adds each view only once. If
        // POSITIVE is added before NEGATIVE, the row shows the positive button first.
        for (action in actions) {
            val button = when (action.actionType) {
                ActionType.NEGATIVE -> negative
                ActionType.NEUTRAL -> neutral
                ActionType.POSITIVE -> positive
            }
            button.text = action.title
            button.setPadding(padding, padding / 2, padding, padding / 2)
            button.setOnClickListener(ActionClickListener(action, this, negative, neutral, positive))
            if (button.parent == null) {
                row.addView(button)
            }
        }

        val wrap = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (cacheMgr == ActionItemType.Header) {
            root.addView(row, wrap)
            root.addView(content, wrap)
        } else {
            root.addView(content, wrap)
            root.addView(row, wrap)
        }
        mDialog.setContentView(root)
        return mDialog
    }
}
