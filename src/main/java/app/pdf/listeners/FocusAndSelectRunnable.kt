/*
 * When run, focuses the EditText, moves the cursor to the end of its text and shows the soft
 * keyboard.
 */
package app.pdf.listeners

import android.widget.EditText
import com.cydafen.commonlib.util.SoftKeyboardUtil

/**
 * PDF工具-聚焦和选择Runnable
 */
class FocusAndSelectRunnable(private val editText: EditText) : Runnable {

    override fun run() {
        editText.requestFocus()
        // A null text puts the cursor at position 0.
        editText.setSelection(editText.text?.length ?: 0)
        SoftKeyboardUtil.showSoftInput(editText)
    }
}
