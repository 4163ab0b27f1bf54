/*
 * A text view that fades as a whole when pressed or disabled: refreshDrawableState chooses an
 * alpha and invalidates, and draw wraps the entire view, background and text, in one layer at that
 * alpha when it is below 255.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class AlphaTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var alpha = 255

    override fun draw(canvas: Canvas) {
        if (255 != alpha) {
            // The layer spans the view's own coordinates, 0,0 to width,height, so everything
            // super.draw paints is faded together.
            val layer = canvas.saveLayerAlpha(
                0f, 0f,
                width.toFloat(), height.toFloat(),
                alpha,
                Canvas.MATRIX_SAVE_FLAG or Canvas.CLIP_SAVE_FLAG or
                        Canvas.HAS_ALPHA_LAYER_SAVE_FLAG or Canvas.FULL_COLOR_LAYER_SAVE_FLAG or
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG
            )
            super.draw(canvas)
            canvas.restoreToCount(layer)
        } else {
            super.draw(canvas)
        }
    }

    override fun refreshDrawableState() {
        alpha = if (this.isEnabled) {
            if (this.isPressed) {
                127
            } else {
                255
            }
        } else {
            71
        }
        super.refreshDrawableState()
        invalidate()
    }
}
