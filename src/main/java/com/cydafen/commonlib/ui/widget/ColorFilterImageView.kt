/*
 * An image view that tints its drawable with the drawable_color attribute, without any press or
 * disable fading.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.cydafen.commonlib.R.styleable as AppStyleables

class ColorFilterImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Runs for all three generated constructors; with no attribute the tint defaults to black.
     */
    init {
        val typeArray: TypedArray =
            context.obtainStyledAttributes(attrs, AppStyleables.ColorFilterImageView)
        setColorFilter(typeArray.getColor(AppStyleables.ColorFilterImageView_drawable_color, Color.BLACK))
    }
}
