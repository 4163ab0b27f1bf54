/*
 * Holds the drawing state for the resize handle of a selected picture: outline paint and path,
 * handle icon and scratch point arrays. NordaFenItem.draw refills the points, path and hitRect on
 * each draw, and contains2 tests touches against the last hitRect.
 */
package app.nordafen.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import app.imageload.ImageLoader
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R

class ControlPoint(context: Context, val mirrored: Boolean) {
    /**
     * Picture corners as clockwise x, y pairs, written by NordaFenItem.draw before mapping.
     */
    val cornerPoints = FloatArray(8)

    /**
     * 图片角点经矩阵映射后的坐标
     */
    val mappedPoints = FloatArray(8)

    /**
     * 轮廓画笔
     */
    val strokePaint = Paint()

    /**
     * 轮廓
     */
    val outlinePath = Path()

    val icon: Bitmap

    val size = 42

    val matrix = Matrix()

    val bounds = RectF(0f, 0f, size.toFloat(), size.toFloat())

    val hitRect = RectF()

    init {
        strokePaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = DensityUtil.dpToPx(1f).toFloat()
            color = Color.parseColor("#FF5722")
        }

        val resId = if (mirrored) {
            R.drawable.splice_pic_control_point_mirror
        } else {
            R.drawable.splice_pic_control_point
        }

        icon = ImageLoader.loadBitmapFromRes(context, resId, size, size, 0f)!!
    }

    /**
     * Pads hitRect by 40 on every side, so a 42-wide handle accepts touches across 122 units.
     */
    fun contains2(x: Float, y: Float): Boolean {
        val r = 40f
        return RectF(hitRect.left - r, hitRect.top - r, hitRect.right + r, hitRect.bottom + r)
            .contains(x, y)
    }
}
