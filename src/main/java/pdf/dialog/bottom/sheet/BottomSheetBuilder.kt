/*
 * Collects a title and a content view; build stacks them in a vertical LinearLayout inside a new
 * BottomSheetDialog. Each build call creates a new root and dialog.
 */
package pdf.dialog.bottom.sheet

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cydafen.commonlib.util.DensityUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom sheet with an optional title line above the given content view. */
class BottomSheetBuilder(private val context: Context) {
    private var title: CharSequence? = null
    private var contentView: View? = null

    fun setTitle(title: CharSequence?): BottomSheetBuilder {
        this.title = title
        return this
    }

    fun setContentView(view: View): BottomSheetBuilder {
        this.contentView = view
        return this
    }

    fun build(): Dialog {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A null or empty title adds no header, so the content starts at the top of the sheet.
        if (!title.isNullOrEmpty()) {
            val pad = DensityUtil.dpToPx(16f)
            root.addView(TextView(context).apply {
                text = title
                textSize = 16f
                setPadding(pad, pad, pad, pad)
            })
        }
        contentView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            root.addView(it)
        }
        return BottomSheetDialog(context).apply { setContentView(root) }
    }
}
