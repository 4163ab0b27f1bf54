/*
 * When run, focuses the EditText and shows the soft keyboard. Unlike FocusAndSelectRunnable, it
 * leaves the cursor position unchanged.
 */
package app.pdf.listeners

import android.widget.EditText
import com.cydafen.commonlib.util.SoftKeyboardUtil

/**
 * PDF工具-显示键盘
 */
class ShowKeyboardRunnable(private val editText: EditText) : Runnable {

    override fun run() {
        editText.requestFocus()
        SoftKeyboardUtil.showSoftInput(editText)
    }
}
