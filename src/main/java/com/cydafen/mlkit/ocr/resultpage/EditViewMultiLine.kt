/*
 * An edit text that sets its whole text again after any edit that changes the text length, then
 * puts the cursor back where it was.
 */
package com.cydafen.mlkit.ocr.resultpage

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditViewMultiLine : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Re-applies the text when its length changed, keeping the cursor position
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (lengthBefore != lengthAfter) {
            val selectionIndex = selectionStart
            // This nested setText triggers onTextChanged again with equal old and new lengths, so
            // the length check ends the recursion after one level. For example, typing one
            // character gives 0 then 1, and the nested call gives n then n.
            setText(text)
            setSelection(selectionIndex)
        }
    }
}
