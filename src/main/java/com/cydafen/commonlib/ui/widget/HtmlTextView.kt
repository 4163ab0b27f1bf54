/*
 * A text view that treats every text it is given as HTML and shows the parsed, styled result.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null becomes an empty string; toString drops any spans the caller passed.
        val htmlText: Spanned = HtmlCompat.fromHtml(text?.toString() ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        super.setText(htmlText, type)
    }
}
