/*
 * Keeps what is needed to draw and move one sticker: its bitmaps, a transform matrix, and
 * rectangles for the border, content, icon, rotate and flip areas. The constructor sets up a blue
 * stroked border paint and fills the shared companion icons the first time they are found null.
 * translate moves the matrix and most rectangles together. clone gives each copy its own
 * rectangles and matrix, but the bitmaps and paint stay shared.
 */
package pdf.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R

class StickerItem(context: Context): Cloneable {
    var bitmap: Bitmap? = null // 显示图片
    var thumbnail: Bitmap? = null // 缩略图
    var bounds = RectF()
    var borderRect = RectF() // 边框
    var clipRect = Rect() // 画的内容
    var contentRect = RectF()
    var rotateRect = RectF()
    var flipRect = RectF()
    val borderPaint =  Paint()
    var stateId = 0

    var iconRect =   RectF()
    var dstRect = RectF()
    var matrix = Matrix()
    var scale = 0f
    var selected:Boolean = false


    init {
        borderPaint.color = Color.parseColor("#0287fd")
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = DensityUtil.dpToPx(3f).toFloat()

        // Each icon is checked on its own, so once a bitmap is stored, later items reuse it
        // instead of decoding again.
        if (deleteIcon == null) {
            deleteIcon = BitmapFactory.decodeResource(context.resources,R.drawable.icon_sticker_delete)
        }
        if (rotateIcon == null) {
            rotateIcon = BitmapFactory.decodeResource(context.resources,R.drawable.icon_sticker_rotate)
        }
    }

    /**
     * Grows dstRect outward by inset on every side, so width and height each grow by twice inset.
     */
    fun inflateBounds() {
        val inset = 0f

        dstRect.left -= inset
        dstRect.right += inset
        dstRect.top -= inset
        dstRect.bottom += inset
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): StickerItem {
        // super.clone copies references only, so each rectangle and the matrix are replaced below.
        // Without this, translating the copy would also move the original.
        val newItem = super.clone() as StickerItem
        newItem.bounds = RectF(bounds)
        newItem.borderRect = RectF(borderRect)
        newItem.clipRect = Rect(clipRect)
        newItem.contentRect = RectF(contentRect)
        newItem.iconRect = RectF(iconRect)
        newItem.dstRect = RectF(dstRect)
        newItem.matrix = Matrix(matrix)
        newItem.rotateRect = RectF(rotateRect)
        newItem.flipRect = RectF(flipRect)

        return newItem as StickerItem
    }

    /**
     * bounds and clipRect are not offset, so only the matrix and the other rectangles move by dx
     * and dy.
     */
    fun translate(dx: Float, dy: Float) {

        matrix.postTranslate(dx, dy)
        borderRect.offset(dx, dy)
        dstRect.offset(dx, dy)
        contentRect.offset(dx, dy)
        iconRect.offset(dx, dy)
        rotateRect.offset(dx, dy)
        flipRect.offset(dx, dy)
    }

    companion object{
        var deleteIcon:Bitmap? = null
        var rotateIcon:Bitmap? = null
    }
}
