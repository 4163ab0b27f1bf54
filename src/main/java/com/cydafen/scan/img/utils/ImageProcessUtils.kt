/*
 * Resizes bitmaps with a uniform matrix scale and saves them through a native encoder, logging how
 * long each save takes.
 */
package com.cydafen.scan.img.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import app.util.TimeUtil
import kotlin.math.max

object ImageProcessUtils {


    @JvmStatic
    fun scaleBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val w = bm.width
        val h = bm.height
        val matrix = Matrix()
        val scaleWidth = newWidth.toFloat() / w
        val scaleHeight = newHeight.toFloat() / h
        // Uses the larger factor, so the aspect ratio is kept and the result covers both requested
        // sizes; 400x200 to 100x100 gives factors 0.25 and 0.5, which produces 200x100.
        val scale = max(scaleWidth, scaleHeight)
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true)
    }

    private external fun nSaveBitmap(bitmap: Bitmap, outPutFilePath: String, quality: Int): Int

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, filePath: String, quality: Int): Int {
        val s = TimeUtil.getCurrentTimeMillis()
        // The native integer status is returned to the caller unchanged; quality is passed through
        // without range checks.
        val saveBitmap = nSaveBitmap(bitmap, filePath, quality)
        val e = TimeUtil.getCurrentTimeMillis()
        Log.d("ImageProcessUtils", "save bitmap use time : ${e - s}")
        return saveBitmap
    }
}
