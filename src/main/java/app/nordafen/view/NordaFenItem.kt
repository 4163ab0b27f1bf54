/*
 * Represents the picture in one grid cell. It loads the file for its row and column scaled to the
 * cell, and fits it centered into orgRectF. When a ControlPoint is attached, draw also outlines
 * the mapped picture and places the handle at its bottom-right corner.
 */
package app.nordafen.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import app.imageload.ImageLoader
import app.nordafen.NordaFenDelegate

class NordaFenItem(val context: Context, val nordaFenDelegate: NordaFenDelegate, val row: Int, val column: Int, val orgRectF: RectF, val scale: Float) {
    val matrix = Matrix()

    val bitmap: Bitmap

    /**
     * 原始位图的矩形
     */
    val bitmapRect: RectF

    var controlPoint: ControlPoint? = null

    init {
        val targetWidth = orgRectF.width().toInt()
        val targetHeight = orgRectF.height().toInt()

        // pageIndex reads the delegate's model, so setPattern must have run before an item is
        // built.
        val bitmapPath = nordaFenDelegate.filePathList[nordaFenDelegate.pageIndex(row, column)]
        var rotate = 0f
        if (nordaFenDelegate.nordaFenPattern.lockSize) {
            val op = BitmapFactory.Options()
            op.inJustDecodeBounds = true
            BitmapFactory.decodeFile(nordaFenDelegate.filePathList[nordaFenDelegate.pageIndex(row, column)], op)
            // A bounds-only decode reads the file size, and the picture turns 90° when its
            // orientation differs from the cell's: a 600 × 400 cell with a 3000 × 4000 file
            // rotates.
            if (targetWidth > targetHeight && op.outWidth < op.outHeight || targetWidth < targetHeight && op.outWidth > op.outHeight) {
                rotate = 90f
            }
        }

        bitmap = ImageLoader.loadBitmapFromPath(context, bitmapPath, targetWidth, targetHeight, rotate)!!

        bitmapRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

        // CENTER keeps the aspect ratio, filling the cell along one axis and centering along the
        // other.
        matrix.setRectToRect(bitmapRect, orgRectF, Matrix.ScaleToFit.CENTER)
    }

    fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, matrix, null)

        controlPoint?.apply {
            bitmapRect.apply {
                cornerPoints[0] = left
                cornerPoints[1] = top
                cornerPoints[2] = right
                cornerPoints[3] = top
                cornerPoints[4] = right
                cornerPoints[5] = bottom
                cornerPoints[6] = left
                cornerPoints[7] = bottom
            }
            this@NordaFenItem.matrix.mapPoints(mappedPoints, cornerPoints)

            outlinePath.apply {
                reset()
                //4个角点，顺时针排序
                moveTo(mappedPoints[0], mappedPoints[1])
                lineTo(mappedPoints[2], mappedPoints[3])
                lineTo(mappedPoints[4], mappedPoints[5])
                lineTo(mappedPoints[6], mappedPoints[7])
                close()
            }

            //计算右下角控制点位置
            val x1 = mappedPoints[4]
            val y1 = mappedPoints[5]
            // size / 2 is 21, so hitRect is a 42-unit square centered on the bottom-right corner;
            // bounds matches that size, making the icon matrix a pure translation.
            val r = size / 2
            hitRect.apply {
                left = x1 - r
                top = y1 - r
                right = x1 + r
                bottom = y1 + r
            }
            matrix.setRectToRect(bounds, hitRect, Matrix.ScaleToFit.CENTER)
        }

        controlPoint?.apply {
            canvas.drawPath(outlinePath, strokePaint)
            canvas.drawBitmap(icon, matrix, null)
        }
    }

    val layerMatrix: Matrix
        get() = nordaFenDelegate.matrices[nordaFenDelegate.pageIndex(row, column)]

    val previewMatrix: Matrix
        get() = nordaFenDelegate.previewMatrices[nordaFenDelegate.pageIndex(row, column)]

    /** The moves the user made on this picture so far, to apply again when the page is laid out anew. */
    fun computeInitMatrix(): Matrix = Matrix(layerMatrix)
}
