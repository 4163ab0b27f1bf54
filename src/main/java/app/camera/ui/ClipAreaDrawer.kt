/*
 * Holds the state shared by the clip-detection pipeline and draws the detected outline.
 * ClipMatrixTask reads frameData and rotation, then fills clipState.quad and the transform's
 * cropRect, zoomRatio and matrices. ClipResultConsumer later clears isCalculating and notifies
 * listener. drawClipArea turns the quad from frame pixels into preview pixels through mapX and
 * mapY, then rotates with previewMatrix while stroking.
 */
package app.camera.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.cydafen.commonlib.util.DensityUtil

class ClipAreaDrawer {
    var frameData : ByteArray? = null
    var isCalculating: Boolean = false
    //视图旋转
    var rotation:Int = 0
    var listener: ClipStateListener? = null
    var clipState: ClipState
    val clipRectPaint: Paint
    val clipPath: Path
    val strokePaint: Paint
    var transform: ImageTransformState

    init {
        // 初始化成员变量
        clipState = ClipState()
        clipRectPaint=Paint()
        clipPath=Path()
        strokePaint=Paint()
        transform=ImageTransformState()
        strokePaint.alpha=100
        strokePaint.strokeWidth = DensityUtil.dpToPx(2f).toFloat()
        strokePaint.isAntiAlias = true
    }


    /**
     * Scales a frame coordinate by zoomRatio and shifts it by the crop offset; with left 10 and
     * zoom 2, x 100 maps to 210.
     */
    fun mapX(f: Float): Float {
        return transform.cropRect.left + f * transform.zoomRatio
    }
    fun mapY(f: Float): Float {
        return transform.cropRect.top + f * transform.zoomRatio
    }

    fun drawClipArea(canvas: Canvas, clipState: ClipState) {
        // Throws if no quad is set, so call this only after a detection has stored one.
        val quad = clipState.quad!!
        clipPath.reset()
        clipPath.moveTo(mapX(quad.pointLT.x), mapY(quad.pointLT.y))
        clipPath.lineTo(mapX(quad.pointRT.x), mapY(quad.pointRT.y))
        clipPath.lineTo(mapX(quad.pointRB.x), mapY(quad.pointRB.y))
        clipPath.lineTo(mapX(quad.pointLB.x), mapY(quad.pointLB.y))
        clipPath.lineTo(mapX(quad.pointLT.x), mapY(quad.pointLT.y))
        clipPath.close()
        // save and restore keep the rotation from previewMatrix from affecting anything drawn on
        // the canvas afterwards.
        canvas.save()
        canvas.concat(transform.previewMatrix)
        canvas.drawPath(clipPath, strokePaint)
        canvas.restore()
    }

    fun clearRect(canvas: Canvas, width: Int, height: Int, paint: Paint) {
        // Resetting the passed paint discards whatever settings the caller had on it.
        paint.reset()
        paint.color = Color.TRANSPARENT
        paint.style = Paint.Style.FILL
        canvas.drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), paint)
    }
}
