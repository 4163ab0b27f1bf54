/*
 * An AppCompatDialog that keeps its cancelable state in a public field, which setCancelable
 * updates on each call.
 */
package com.cydafen.commonlib.ui.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

open class CommonBaseDialog(context: Context, themeId: Int):AppCompatDialog(context, themeId) {

    // Plain field: generated accessors would clash with Dialog.setCancelable
    @JvmField
    var cancelable = false

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        // super runs first, then the field takes the new flag, so both always agree after a call.
        if (this.cancelable != flag) {
            this.cancelable = flag
        }
    }

}
