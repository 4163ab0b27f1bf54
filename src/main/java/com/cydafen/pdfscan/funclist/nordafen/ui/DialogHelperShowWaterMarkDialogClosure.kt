/*
 * Checks entered watermark text. Non-blank text goes to the callback, while null, empty or
 * whitespace-only input shows a toast instead.
 */
package com.cydafen.pdfscan.funclist.nordafen.ui

import android.content.Context
import app.res2.ToastUtil
import com.cydafen.pdfscan.R

class DialogHelperShowWaterMarkDialogClosure(val context: Context, val callback: (watermark: String) -> Unit) : Function1<String?, Unit> {

    override fun invoke(watermark: String?) {
        // The trim check is what rejects blank input: "   " passes isNotEmpty but is empty after
        // trim, so it gets the toast.
        if (watermark != null && watermark.isNotEmpty() && watermark.trim().isNotEmpty()) {
            callback.invoke(watermark)
        } else {
            // string resource ...img_input_water_mark_tip
            ToastUtil.show(context.getString(R.string.img_input_water_mark_tip))
        }
    }
}
