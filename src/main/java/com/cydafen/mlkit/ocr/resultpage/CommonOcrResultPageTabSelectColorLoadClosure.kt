/*
 * Reads the selected tab color from the dialog's activity resources each time it is invoked, so
 * the value follows the current theme and configuration.
 */
package com.cydafen.mlkit.ocr.resultpage

import com.cydafen.mlkit.R.color as ColorRes2
import ocr.ui.result.listeners.CommonOcrResultDialog

class CommonOcrResultPageTabSelectColorLoadClosure : () -> Int {
    constructor(dialog: CommonOcrResultDialog) {
        this.dialog = dialog
    }

    val dialog: CommonOcrResultDialog

    override fun invoke(): Int {
        return dialog.activity.resources.getColor(ColorRes2.tab_select_color)
    }
}
