/*
 * Base for clickable text that keeps a fixed colour and drops the default link underline and
 * shadow; subclasses supply onClick.
 */
package app.agreement

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColorClickableSpan(val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
