/*
 * A magnifier that is shown while a crop corner is dragged. It draws a circle filled with the
 * source bitmap, panned so that the dragged point sits at the circle's centre, with a white
 * outline and a crosshair icon on top. updateShader must run first, because it builds the shader
 * and rotation matrices and fixes the circle's position. After that, onFingerMove toggles
 * visibility on down and up and re-pans the shader on each event.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.imgprocess.filter.ViewportController
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutPointEx

/**
 * 拖动裁剪点时，以圆形区域放大显示手指所在位置的位图
 */
class PathView : View, QuadrangleCutView.OnFingerMoveListener {


    /**
     * Null until updateShader accepts a bitmap. onDraw draws nothing while it is null.
     */
    private var shader: BitmapShader? = null

    private val fillPaint: Paint
    private val strokePaint: Paint

    private val density: Float
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        density = context.resources.displayMetrics.density

        // 中心圆形的半径大小
        radius = (60 * density).toInt()
        strokeWidth = (3 * density).toInt()

        fillPaint = Paint().apply {
            isAntiAlias = true
        }

        strokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.strokeWidth = this@PathView.strokeWidth.toFloat()
            color = this@PathView.color
            strokeCap = Paint.Cap.ROUND //致使笔刷样式变得圆滑
        }
    }

    // 边框的粗细
    private val strokeWidth :Int

    // 边框颜色
    private val color = Color.parseColor("#ffffff")

    // 中心点位图
    private val shaderCenterBmp = BitmapFactory.decodeResource(resources, R.drawable.img_edit_crop_icon)

    // 中心圆形的半径大小
    private val radius :Int
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(shader != null) {
            // Rotates the canvas about the bitmap centre, so the circle centre, which was stored
            // in unrotated coordinates, appears at its fixed spot on screen.
            canvas.concat(rotateMatrix)

            canvas.drawCircle(points[0],points[1],radius.toFloat(),fillPaint)
            canvas.drawCircle(points[0],points[1],radius.toFloat(),strokePaint)
            canvas.drawBitmap(shaderCenterBmp,points[0] - shaderCenterBmp.width/2f,points[1] - shaderCenterBmp.height/2f,null)

        }
    }

    val localMatrix = Matrix()

    private val rotateMatrix = Matrix()
    private val inverseRotateMatrix = Matrix()
    private val points = FloatArray(2)

    /**
     * 更新填充模式
     * @param bitmap 裁剪框的原始位图
     */
    fun updateShader(bitmap: Bitmap, rotation :Int) {
        // Bitmaps with zero width or height leave the shader, matrices and points unchanged.
        if(bitmap.height <= 0 || bitmap.width <= 0) {
            return
        }

        // 更新原始位图矩阵
        rotateMatrix.setRotate(rotation.toFloat(),
            bitmap.width / 2f,
            bitmap.height / 2f)


        // 新原始位图矩阵，针对圆形中心点的情况
        inverseRotateMatrix.setRotate(-rotation.toFloat(),
            bitmap.width / 2f,
            bitmap.height / 2f)

        // 根据中心圆形的位置，旋转点坐标，计算出点在原始位图中的位置
        points[0] = radius + 30 * density
        // The on-screen centre of the circle is set at a fixed offset from the view's top-left.
        // With density 3 it is (180+90, 180+36) = (270, 216), and it is then mapped through the
        // inverse rotation so that the canvas rotation in onDraw brings it back there.
        points[1] = radius + 12 * density
        inverseRotateMatrix.mapPoints(points)

        // CLAMP repeats edge pixels when the magnified point is near the bitmap border.
        shader = BitmapShader(bitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP)

        fillPaint.shader = shader
        
    }

    /**
     * Ignores events with no dragged point; vpController is not read here.
     */
    override fun onFingerMove(pathEx: CutPointEx?, event: MotionEvent, vpController: ViewportController) {

        if(pathEx == null) {
            return
        }
        // Visibility changes only on down, up and cancel; move events keep the current state.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> this.visibility = VISIBLE
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> this.visibility = GONE
        }

        // Translates the bitmap so that pixel (pathEx.x, pathEx.y) lands on the circle centre
        // stored in points.
        localMatrix.setTranslate(points[0] - pathEx.x,points[1] - pathEx.y)
        // Requires updateShader to have set the shader before the first finger event.
        shader!!.setLocalMatrix(localMatrix)

        invalidate()
    }
}
