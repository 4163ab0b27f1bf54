/*
 * An AlphaImageView tinted from the drawable_color attribute, so the tint and the pressed and
 * disabled fade apply together.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet

import com.cydafen.commonlib.R.styleable as AppStyleables

class ColorFilterAlphaImageView : AlphaImageView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typeArray: TypedArray =
            context.obtainStyledAttributes(attrs, AppStyleables.ColorFilterImageView)
        // Black when the attribute is absent; setColorFilter(int) tints with SRC_ATOP, keeping the
        // drawable's shape.
        setColorFilter(typeArray.getColor(AppStyleables.ColorFilterImageView_drawable_color, Color.BLACK))
    }
}
