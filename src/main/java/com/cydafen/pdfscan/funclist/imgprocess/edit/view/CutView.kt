/*
 * Base crop view that works out how a bitmap fits inside the view, leaving a fixed margin on each
 * side. updateMatrix writes the resulting scale, the bitmap's on-screen rectangle and a pair of
 * rotation matrices into vpController, and subclasses and the magnifier then read them from there.
 * setShapeAndBitmap is the entry point. It stores the shape and bitmap, recomputes the viewport,
 * hands the bitmap to the attached PathView and then requests a redraw.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import app.imgprocess.filter.ViewportController
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx

/**
 * 裁剪View基类
 */
open class CutView : View {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initSpacing()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSpacing()
    }

    constructor(context: Context) : super(context) {
        initSpacing()
    }

    /**
     * Total horizontal and vertical margin, in pixels, set from density by initSpacing in every
     * constructor.
     */
    var leftrightSpace: Float = 0f
    var topbottomSpace: Float = 0f

    /**
     * 初始化裁剪框间距
     */
    fun initSpacing() {
        val density = context.resources.displayMetrics.density
        leftrightSpace = 30 * density // 屏幕宽度 - leftrightSpace == 裁剪框的实际宽度
        topbottomSpace = 40 * density // 屏幕高度 - topbottomSpace == 裁剪框的实际高度
    }

    var pathView: PathView? = null

    var bitmap: Bitmap? = null
    var shape: CutShapeEx = CutShapeEx()

    /**
     * Shared output of updateMatrix. It holds the scale, the bitmap rectangle in view coordinates
     * and the rotation matrices.
     */
    var vpController: ViewportController = ViewportController()

    /**
     * 更新当前viewport参数
     * @param viewWidth 当前view的实际宽度
     * @param viewHeight 当前view的实际高度
     */
    fun updateMatrix(viewWidth: Int, viewHeight: Int) {
        // Does nothing when no bitmap is set. Example with density 3, a 1080x1500 view and a
        // 1000x2000 bitmap with no swap: the available area is 990x1380, scale is min(0.99, 0.69)
        // = 0.69, top is (1380-1380+120)/2 = 60, left is (990-690+90)/2 = 195, right is
        // 999*0.69+195 = 884.31 and bottom is 1999*0.69+60 = 1439.31.
        bitmap?.let {
            val controller = vpController
            val rotation = shape.rotation
            // 去掉两侧间距后可用于显示位图的区域
            val availWidth = viewWidth - leftrightSpace
            val availHeight = viewHeight - topbottomSpace
            val bmpWidth = it.width.toFloat()
            val bmpHeight = it.height.toFloat()
            val swap = controller.needSwap(rotation)
            // When controller.needSwap reports true for the rotation, the available width and
            // height trade places, because the bitmap is shown turned on its side.
            var scale = if (!swap) availWidth / bmpWidth else availHeight / bmpWidth
            val scaleY = if (!swap) availHeight / bmpHeight else availWidth / bmpHeight
            if (scale > scaleY) {
                scale = scaleY
            }
            val rect = controller.rect
            // Centres the scaled bitmap in the full view; adding the margin back here offsets it
            // by half the margin on each side.
            rect.top = (availHeight - bmpHeight * scale + topbottomSpace) / 2f
            rect.bottom = (bmpHeight - 1) * scale + rect.top
            rect.left = (availWidth - bmpWidth * scale + leftrightSpace) / 2f
            rect.right = (bmpWidth - 1) * scale + rect.left
            controller.scale = scale
            // Both matrices rotate about the view centre, one by +rotation and one by -rotation,
            // so that points can be mapped between screen and unrotated coordinates.
            controller.inverseRotateMatrix.reset()
            controller.inverseRotateMatrix.postRotate(-rotation.toFloat(), viewWidth / 2f, viewHeight / 2f)
            controller.rotateMatrix.reset()
            controller.rotateMatrix.postRotate(rotation.toFloat(), viewWidth / 2f, viewHeight / 2f)
        }
    }

    fun setShapeAndBitmap(shape: CutShapeEx, bitmap: Bitmap) {
        this.shape = shape
        this.bitmap = bitmap

        // Clears adjustChanged for the new shape, then recomputes the viewport from the view's
        // current width and height.
        shape.adjustChanged = false
        updateMatrix(width, height)
        pathView?.updateShader(bitmap, shape.rotation)
        postInvalidate()
    }
}
