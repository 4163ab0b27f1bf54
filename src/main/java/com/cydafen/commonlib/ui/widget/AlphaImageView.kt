package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * for pressDown makes children on it to be semi-transparent
 *           disable makes it+children to be very transparent
 */
open class AlphaImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Layer alpha, 0..255, separate from the view's own alpha property.
     */
    private var alpha = 255

    /**
     * The layer covers the whole view, so the background, image and foreground fade together. Full
     * opacity skips the layer.
     */
    override fun draw(canvas: Canvas) {
        if (255 != alpha) {
            // Set the drawing flag
            // Create an off-screen buffer
            val layer = canvas.saveLayerAlpha(
                0f, 0f,
                width.toFloat(), height.toFloat(),
                alpha,
                Canvas.MATRIX_SAVE_FLAG or Canvas.CLIP_SAVE_FLAG or
                        Canvas.HAS_ALPHA_LAYER_SAVE_FLAG or Canvas.FULL_COLOR_LAYER_SAVE_FLAG or
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG
            )
            // Draw normally
            super.draw(canvas)
            // Blend the layers
            canvas.restoreToCount(layer)
        } else {
            super.draw(canvas)
        }
    }

    /**
     * Disabled wins over pressed: 127 is about 50% opacity, 71 about 28%.
     */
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
