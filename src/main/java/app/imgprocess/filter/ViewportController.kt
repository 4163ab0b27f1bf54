package app.imgprocess.filter

import android.graphics.Matrix
import android.graphics.RectF

/**
 * Where a crop view shows its bitmap: the bitmap's rectangle in (unrotated) view coordinates, its scale,
 * and the rotation about the view centre that is applied when drawing (and undone for touches).
 */
class ViewportController {
    val rect = RectF()
    var scale = 1f
    val rotateMatrix = Matrix()
    val inverseRotateMatrix = Matrix()

    // the view-to-screen matrix: the rotation about the view centre
    val matrix: Matrix
        get() = rotateMatrix

    val mapper = Mapper()

    /** Converts between shape (bitmap pixel) and view coordinates. */
    inner class Mapper {
        // the whole bitmap in view coordinates
        val rectStart: RectF
            get() = rect

        fun toShapeX(viewX: Float) = (viewX - rect.left) / scale
        fun toShapeY(viewY: Float) = (viewY - rect.top) / scale
        fun toViewX(shapeX: Float) = shapeX * scale + rect.left
        fun toViewY(shapeY: Float) = shapeY * scale + rect.top
    }

    // at 90 and 270 degrees the bitmap's width lies along the view's height
    fun needSwap(rotation: Int) = rotation % 180 != 0

    fun isRotated(rotation: Int) = rotation % 360 != 0

    /** The scale that fits a width x height picture, turned by rotation, into the view less its margins. */
    fun calcScale(
        viewWidth: Int, viewHeight: Int, width: Int, height: Int, rotation: Int,
        leftrightSpace: Float, topbottomSpace: Float
    ): Float {
        val availWidth = viewWidth - leftrightSpace
        val availHeight = viewHeight - topbottomSpace
        val swap = needSwap(rotation)
        val scaleX = if (!swap) availWidth / width else availHeight / width
        val scaleY = if (!swap) availHeight / height else availWidth / height
        return if (scaleX > scaleY) scaleY else scaleX
    }
}
