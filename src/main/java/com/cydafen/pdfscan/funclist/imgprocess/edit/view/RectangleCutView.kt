/*
 * Moves the crop handles of a CutShapeEx so the crop stays an axis-aligned rectangle, then
 * refreshes the edge midpoints and marks the shape as adjusted.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutPointEx

/**
 * 矩形裁剪View: like the quadrangle one, but the crop stays an upright rectangle.
 */
class RectangleCutView : QuadrangleCutView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    fun setClipShape(shape: CutShapeEx, bitmap: Bitmap) {
        setShapeAndBitmap(shape, bitmap)
    }

    // a corner drags its two neighbours' sides along; the middle of an edge moves that edge
    override fun moveHandle(p: CutPointEx, x: Float, y: Float) {
        val s = shape
        // Handles are matched against the shape's own point objects, so p has to be one of them;
        // dragging pLT to (10, 20) also sets pLB.x to 10 and pRT.y to 20, keeping the left and top
        // edges straight.
        when (p) {
            s.pLT -> { s.pLT.x = x; s.pLT.y = y; s.pLB.x = x; s.pRT.y = y }
            s.pRT -> { s.pRT.x = x; s.pRT.y = y; s.pRB.x = x; s.pLT.y = y }
            s.pLB -> { s.pLB.x = x; s.pLB.y = y; s.pLT.x = x; s.pRB.y = y }
            s.pRB -> { s.pRB.x = x; s.pRB.y = y; s.pRT.x = x; s.pLB.y = y }
            s.pTC -> { s.pLT.y = y; s.pRT.y = y }
            s.pBC -> { s.pLB.y = y; s.pRB.y = y }
            s.pLC -> { s.pLT.x = x; s.pLB.x = x }
            s.pRC -> { s.pRT.x = x; s.pRB.x = x }
        }
        s.updateCenterPoint()
        s.adjustChanged = true
    }
}
