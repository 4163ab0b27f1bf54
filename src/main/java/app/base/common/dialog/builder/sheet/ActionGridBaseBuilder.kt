/*
 * Adapts BaseBottomSheet to the builder style. The subclass supplies the content through
 * onCreateContent, and onViewCreated runs after the base class binds the title. build() creates
 * the sheet and then applies cancelable to it.
 */
package app.base.common.dialog.builder.sheet

import android.content.Context
import android.view.View
import app.ui.bottomsheet.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom sheet whose content the subclass creates; [onViewCreated] runs once title and frame are bound. */
abstract class ActionGridBaseBuilder<T>(context: Context) : BaseBottomSheet<T>(context) {

    @JvmField
    var cancelable = true

    abstract fun onCreateContent(dialog: BottomSheetDialog, context: Context): View?

    open fun onViewCreated(parent: View) {
    }

    override fun bindTitle(parent: View) {
        super.bindTitle(parent)
        onViewCreated(parent)
    }

    override fun createContentView(dialog: BottomSheetDialog, context: Context): View =
        checkNotNull(onCreateContent(dialog, context)) { "no content view for the bottom sheet" }

    fun build(): BottomSheetDialog = create().apply { setCancelable(cancelable) }
}
