/*
 * Collects a title, a full-screen flag and a content view through chained setters. create then
 * builds a CommonDialog from whatever was set.
 */
package app.core.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cydafen.commonlib.ui.dialog.CommonDialog

// Builds a dialog around a ready content view, with a title and optionally filling the screen
class DialogBuilder(private val context: Context) {
    private var title: CharSequence? = null
    private var fullScreen = false
    private var contentView: View? = null

    /**
     * The string is read at once, so resId must name a string this context can resolve.
     */
    fun setTitle(resId: Int): DialogBuilder {
        title = context.getString(resId)
        return this
    }

    fun setFullScreen(fullScreen: Boolean): DialogBuilder {
        this.fullScreen = fullScreen
        return this
    }

    fun setContentView(view: View): DialogBuilder {
        contentView = view
        return this
    }

    /**
     * Each call builds a new dialog. An unset title is passed on as null, and an unset content
     * view leaves the dialog's own content in place.
     */
    fun create(): Dialog {
        val dialog = CommonDialog(context)
        dialog.setTitle(title)
        contentView?.let { dialog.setContentView(it) }
        if (fullScreen) {
            // Skipped when the dialog has no window.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }
}
