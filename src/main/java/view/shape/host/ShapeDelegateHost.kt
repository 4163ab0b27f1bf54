/*
 * Reads one corner-radius dimension from the given styleable, defaulting to 0, and hands it to a
 * RoundViewPolicy. The clip path stays empty until setInsets gives it a size. Drawing to be
 * rounded goes between clipToOutline and applyOutline, which save and restore the canvas.
 */
package view.shape.host

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆角外形: 从布局属性读出圆角半径, 绘制子 View 时按圆角矩形裁剪
 */
class ShapeDelegateHost(view: View, context: Context, attrs: AttributeSet?, styleable: IntArray, radiusIndex: Int) {
    val generalRoundViewPolicy: RoundViewPolicy

    init {
        val typedArray = context.obtainStyledAttributes(attrs, styleable)
        val radius = typedArray.getDimension(radiusIndex, 0f)
        typedArray.recycle()
        generalRoundViewPolicy = RoundViewPolicy(view, radius)
    }

    class RoundViewPolicy(private val view: View, private var radius: Float) {
        private val rect = RectF()
        private val path = Path()

        fun setInsets(left: Int, top: Int, right: Int, bottom: Int) {
            // Only the size is used, and the rect starts at 0,0 in the view's own coordinates:
            // bounds 10,20,110,70 give a 100 × 50 rect.
            rect.set(0f, 0f, (right - left).toFloat(), (bottom - top).toFloat())
            updatePath()
        }

        fun setCornerRadius(radius: Float) {
            this.radius = radius
            updatePath()
            // Redraws so the new radius takes effect.
            view.invalidate()
        }

        fun clipToOutline(canvas: Canvas?) {
            canvas ?: return
            // Saved here and restored in applyOutline, so calls must come in pairs or the canvas's
            // save stack goes out of balance; a null canvas skips both.
            canvas.save()
            canvas.clipPath(path)
        }

        fun applyOutline(canvas: Canvas?) {
            canvas?.restore()
        }

        private fun updatePath() {
            path.reset()
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
    }
}
