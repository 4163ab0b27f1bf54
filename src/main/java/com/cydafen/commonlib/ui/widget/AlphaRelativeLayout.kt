/*
 * A RelativeLayout whose children fade with its state: refreshDrawableState maps enabled and
 * pressed to an alpha of 255, 127 or 71 and invalidates, and drawChild composites each child
 * through a layer at that alpha whenever it is below 255. The layout's background is not faded.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * for pressDown makes children on it to be semi-transparent
 *           disable makes it+children to be very transparent
 */
class AlphaRelativeLayout : RelativeLayout {

    private var alpha = 255

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)


    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // restoreToCount must come after super.drawChild: it both ends the layer and blends the
        // child in; without it later children would draw into the same layer.
        val ret = if (255 != alpha) {
            // Set the drawing flag
            // Create an off-screen buffer
            val layer = canvas.saveLayerAlpha(
                child.left.toFloat(), child.top.toFloat(),
                child.right.toFloat(), child.bottom.toFloat(),
                alpha,
                Canvas.MATRIX_SAVE_FLAG or Canvas.CLIP_SAVE_FLAG or
                        Canvas.HAS_ALPHA_LAYER_SAVE_FLAG or Canvas.FULL_COLOR_LAYER_SAVE_FLAG or
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG
            )
            // Draw normally
            val b = super.drawChild(canvas, child, drawingTime)
            // Blend the layers
            canvas.restoreToCount(layer)
            b
        } else {
            super.drawChild(canvas, child, drawingTime)
        }
        return ret
    }

    override fun refreshDrawableState() {
        // Example: pressed while enabled gives 127, roughly 50% opaque.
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

        // Forces drawChild to run again with the new alpha.
        invalidate()
    }
}
