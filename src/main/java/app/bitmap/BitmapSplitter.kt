/*
 * Cuts a bitmap loaded from a path into pieces: either strips in A4 proportion along its longer
 * side, or an equal rows-by-cols grid. In splitIntoStrips, each strip spans the full shorter side,
 * and its length is the shorter side scaled by the PaperModel.D300.A4 aspect ratio. The last strip
 * takes whatever remains. splitIntoGrid uses integer division for equal cells. Both return an
 * empty list when the loader yields null.
 */
package app.bitmap

import android.graphics.Bitmap
import com.cydafen.pdfscan.common.PaperModel
import app.util.BitmapLoader
import app.log.LogUtils

fun splitIntoStrips(picPath: String): List<Bitmap> {
    val bitmap = BitmapLoader.load(picPath)
    if (null != bitmap) {
        val bitmapArray = ArrayList<Bitmap>()
        val sourceWidth = bitmap.width
        val sourceHeight = bitmap.height
        val sliceBitmapCount: Int
        val intervalPixel: Int
        // Taller-than-wide images get horizontal strips; square images fall to the else branch and
        // are cut vertically.
        if (sourceHeight > sourceWidth) {
            //高大于宽度，水平分割
            val wOhA4 =
                (PaperModel.D300.A4.height * 1f / PaperModel.D300.A4.width * sourceWidth).toInt()
            // Both branches use the same interval and differ only in count. E.g. if the strip
            // height came to 1414 for a 3000-pixel-tall image, 3000 % 1414 is 172, so the count is
            // 2 + 1 = 3.
            if (sourceHeight % wOhA4 == 0) {
                sliceBitmapCount = sourceHeight / wOhA4
                intervalPixel = wOhA4
            } else {
                sliceBitmapCount = sourceHeight / wOhA4 + 1
                intervalPixel = wOhA4
            }

            for (i in 0 until sliceBitmapCount) {
                val yEndPos = i * intervalPixel
                // The last strip runs from its start to the bottom edge: with 3 strips of 1414 in
                // 3000 pixels it starts at 2828 and is 172 tall.
                val height: Int = if (i == sliceBitmapCount - 1) {
                    sourceHeight - yEndPos
                } else {
                    intervalPixel
                }

                try {
                    val createBitmap = Bitmap.createBitmap(bitmap, 0, yEndPos, sourceWidth, height)
                    bitmapArray.add(createBitmap)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // A failed cut stops the loop, so the caller receives only the strips made
                    // before it.
                    break
                }
            }
        } else {
            //宽大于高度，垂直分割
            val hOwA4 =
                (PaperModel.D300.A4.width * 1f / PaperModel.D300.A4.height * sourceHeight).toInt()

            if (sourceWidth % hOwA4 == 0) {
                sliceBitmapCount = sourceWidth / hOwA4
                intervalPixel = hOwA4
            } else {
                sliceBitmapCount = sourceWidth / hOwA4 + 1
                intervalPixel = hOwA4
            }

            // Mirrors the horizontal case: strips advance along x, and the last takes the
            // remaining width.
            for (i in 0 until sliceBitmapCount) {
                val xEndPos = i * intervalPixel
                val width: Int = if (i == sliceBitmapCount - 1) {
                    sourceWidth - xEndPos
                } else {
                    intervalPixel
                }

                try {
                    val createBitmap = Bitmap.createBitmap(bitmap, xEndPos, 0, width, sourceHeight)
                    bitmapArray.add(createBitmap)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    break
                }
            }
        }
        return bitmapArray
    }
    return ArrayList()
}

fun splitIntoGrid(picPath: String, rows: Int, cols: Int): List<Bitmap> {
    val bitmap = BitmapLoader.load(picPath)
    if (bitmap != null) {
        // Capacity is preset to the exact cell count, since every cell is added.
        val result = ArrayList<Bitmap>(rows * cols)
        val width = bitmap.width
        val height = bitmap.height
        LogUtils.error("TAG", "bitmap Width = $width , height = $height")
        // Integer division drops leftovers: a 1001-wide image in 2 columns gives 500-wide cells,
        // and the last pixel column is never copied.
        val cellWidth = width / cols
        val cellHeight = height / rows

        for (row in 0 until rows) {
            for (col in 0 until cols) {
                val x = col * cellWidth
                val y = row * cellHeight
                val cellBitmap = Bitmap.createBitmap(bitmap, x, y, cellWidth, cellHeight)
                result.add(cellBitmap)
            }
        }
        return result
    }
    return ArrayList()
}
