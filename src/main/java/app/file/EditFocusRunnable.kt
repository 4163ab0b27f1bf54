/*
 * Focuses the edit text, then shows the soft keyboard for it when run.
 */
package app.file

import android.widget.EditText
import com.cydafen.commonlib.util.SoftKeyboardUtil

class EditFocusRunnable(private val editText: EditText) : Runnable {
    override fun run() {
        editText.requestFocus()
        SoftKeyboardUtil.showSoftInput(editText)
    }
}
