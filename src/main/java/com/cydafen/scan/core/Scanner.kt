/*
 * Wraps a native image library for document scanning: the first use of Scanner loads the library
 * and calls nInit with the application, then each public method forwards bitmaps or raw frames to
 * an external function. Corner detection returns eight floats that are packed into a Quadrangle as
 * top-left, top-right, bottom-left, bottom-right, and the transform calls unpack it in that same
 * order. Brightness and saturation both go through nAdjustImage with different contrast and
 * brightness values. Sharpen, brightness, saturation and filter are synchronized on the Scanner
 * object, so only one of them runs at a time, while detection and transform calls are not.
 */
package com.cydafen.scan.core

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Log
import com.jeremyliao.liveeventbus.utils.AppUtils

object Scanner {
    const val LIB_NAME = "scanengine"
    /**
     * Sets the brightness range: brightnessImage maps alpha 0 to 1 onto an offset from -60 to +60.
     */
    const val MAX_BRIGHTNESS = 120

    @JvmField
    val TAG: String = Scanner::class.java.simpleName

    /**
     * Runs once, on first access to Scanner; the library has to be loaded before nInit, because a
     * JNI external called before its library is loaded throws UnsatisfiedLinkError.
     */
    init {
        loadLibrary()
        val application: Application = AppUtils.getApp()
        nInit(application)
    }

    fun initScanner() {

    }

    /**
     * Each value is the integer passed to the native filter calls; filter() handles FILTER_NONE
     * and FILTER_LIGHT_COLOR in Kotlin, but getTransformedAndFilter passes -1 and 4 straight
     * through.
     */
    enum class FilterType(var value: Int) {
        FILTER_NONE(-1),

        FILTER_ENHANCE_COLOR(0),

        FILTER_ENHANCE_GRAY(1),

        FILTER_DOC_BW(2),

        FILTER_DOC_ECONOMY_BW(3),

        FILTER_LIGHT_COLOR(4);
    }


    class Quadrangle(pointLT: PointF, pointRT: PointF, pointLB: PointF, pointRB: PointF) {
        var topLeft: PointF
        var topRight: PointF
        var bottomLeft: PointF
        var bottomRight: PointF

        init {
            this.topLeft = pointLT
            this.topRight = pointRT
            this.bottomLeft = pointLB
            this.bottomRight = pointRB
            val matrix = Matrix()
        }

        /**
         * Writes x,y pairs in the order top-left, top-right, bottom-left, bottom-right, which
         * matches the order getQuadrangle reads from the native point arrays.
         */
        fun toArray(): FloatArray {
            val result = FloatArray(8)
            result[0] = topLeft.x
            result[1] = topLeft.y
            result[2] = topRight.x
            result[3] = topRight.y
            result[4] = bottomLeft.x
            result[5] = bottomLeft.y
            result[6] = bottomRight.x
            result[7] = bottomRight.y
            return result
        }
    }

    fun getPointsBitmap(bitmap: Bitmap): Bitmap {
        return nGetPointsBitmap2(bitmap)
    }

    @Synchronized
    fun sharpenImage(bitmap: Bitmap, alpha: Float): Bitmap {
        // Both ends are accepted: 0 and 1.0 pass, and only values outside that range throw.
        if (alpha < 0 || alpha > 1.0) {
            throw RuntimeException("alpha must be greater than 0 and less than 1.0")
        }
        return nSharpenImage(bitmap, alpha)
    }

    /**
     * Lightening the alpha turns bitmap bright while
     * alpha = 0.5 is its natural color
     */
    @Synchronized
    fun brightnessImage(bitmap: Bitmap, alpha: Float): Bitmap {
        if (alpha < 0 || alpha > 1.0) {
            throw RuntimeException("alpha must be greater than 0 and less than 1.0")
        }
        // Contrast stays at 1.0, and the offset is centered on 0.5; for example, alpha 0.8 gives
        // (0.3)*120 = 36 and alpha 0.5 gives 0.
        return adjustImage(bitmap, 1.0F, (alpha - 0.5F) * MAX_BRIGHTNESS)
    }

    @Synchronized
    fun saturationImage(bitmap: Bitmap, alpha: Float): Bitmap {
        if (alpha < 0 || alpha > 1.0) {
            throw RuntimeException("alpha must be greater than 0 and less than 1.0")
        }
        // Maps alpha onto a contrast from 0.5 to 2.0 with no brightness change; alpha 1/3 gives
        // 1.0 (unchanged) and alpha 1 gives 2.0.
        return adjustImage(bitmap, 0.5F + alpha * 1.5F, 0.0F)
    }

    private fun adjustImage(bitmap: Bitmap, contrast: Float, brightness: Float): Bitmap {
        return nAdjustImage(bitmap, contrast, brightness)
    }

    @Synchronized
    fun filter(bitmap: Bitmap, type: FilterType): Bitmap {
        return when (type) {
            // LIGHT_COLOR becomes a brightness offset of 36, and NONE returns the same Bitmap
            // instance rather than a copy; brightnessImage is also synchronized on Scanner, and
            // the monitor is reentrant.
            FilterType.FILTER_LIGHT_COLOR -> brightnessImage(bitmap, 0.8f)
            FilterType.FILTER_NONE -> bitmap
            else -> nFilter(bitmap, type.value)
        }
    }

    /**
     * Detects the corner points of the document in the bitmap
     */
    fun getQuadrangle(srcBitmap: Bitmap): Quadrangle {
        // Reads indices 0 to 7, so a native result shorter than eight floats throws
        // ArrayIndexOutOfBoundsException.
        val points = nGetPoints2(srcBitmap)
        return Quadrangle(
            PointF(points[0], points[1]),
            PointF(points[2], points[3]),
            PointF(points[4], points[5]),
            PointF(points[6], points[7])
        )
    }

    /**
     * Detects the corner points of the document in a raw frame
     */
    fun getQuadrangle(rawFrame: ByteArray, width: Int, height: Int): Quadrangle {
        val points = nGetPointsByRawFrame(rawFrame, width, height)
        return Quadrangle(
            PointF(points[0], points[1]),
            PointF(points[2], points[3]),
            PointF(points[4], points[5]),
            PointF(points[6], points[7])
        )
    }

    /**
     * Uses the corners of the quadrangle to correct the perspective of the image
     */
    fun getTransformed(
        bitmap: Bitmap, quadrangle: Quadrangle
    ): Bitmap {
        if (bitmap.width <= 0 || bitmap.height <= 0) {
            return bitmap
        }

        // Treats corners within 5 px of the image edges as covering the whole image; for 1000x800,
        // corners (3,2), (997,4), (0,798), (1000,800) skip the native warp and return a mutable
        // copy.
        if (quadrangle.topLeft.x <= 5 && quadrangle.topLeft.y <= 5
            && quadrangle.topRight.x >= (bitmap.width - 5F) && quadrangle.topRight.y <= 5
            && quadrangle.bottomLeft.x <= 5 && quadrangle.bottomLeft.y >= (bitmap.height - 5F)
            && quadrangle.bottomRight.x >= (bitmap.width - 5F) && quadrangle.bottomRight.y >= (bitmap.height - 5F)
        ) {
            //corners cover the whole image, so a copy of the original image is returned
            return bitmap.copy(bitmap.config, true)
        }

        val start = System.currentTimeMillis()
        val newBitmap = nGetTransformed(
            bitmap,
            quadrangle.topLeft.x, quadrangle.topLeft.y,
            quadrangle.topRight.x, quadrangle.topRight.y,
            quadrangle.bottomLeft.x, quadrangle.bottomLeft.y,
            quadrangle.bottomRight.x, quadrangle.bottomRight.y,
        )
        Log.i(
            TAG,
            "transform total time : ${(System.currentTimeMillis() - start)}",
        )
        return newBitmap
    }

    fun getTransformedAndFilter(
        bitmap: Bitmap, quadrangle: Quadrangle, type: FilterType
    ): Bitmap {
        // Goes straight to native with no empty-bitmap check and no full-image shortcut, unlike
        // getTransformed.
        val newBitmap = nGetTransformedAndFilter(
            bitmap,
            quadrangle.topLeft.x, quadrangle.topLeft.y,
            quadrangle.topRight.x, quadrangle.topRight.y,
            quadrangle.bottomLeft.x, quadrangle.bottomLeft.y,
            quadrangle.bottomRight.x, quadrangle.bottomRight.y,
            type.value
        )
        return newBitmap
    }


    /**
     * Signatures on PDF
     */
    fun createPDFSignImage(
        bitmap: Bitmap, width: Int, height: Int = 0
    ): Bitmap {
        // height defaults to 0 here and is forwarded unchanged.
        return nCreatePDFSignImage(bitmap, width, height)
    }


    /**
     * Resolves to the platform library file for LIB_NAME, such as libscanengine.so on Android.
     */
    private fun loadLibrary() {
        System.loadLibrary(LIB_NAME)
    }

    private external fun nInit(context: Context)

    private external fun nNV21ToRGBA(data: ByteArray, rgba: IntArray, width: Int, height: Int)

    private external fun nGetPointsBitmap2(srcBitmap: Bitmap): Bitmap

    private external fun nAdjustImage(
        srcBitmap: Bitmap, contrast: Float, brightness: Float
    ): Bitmap

    private external fun nSharpenImage(srcBitmap: Bitmap, alpha: Float): Bitmap

    private external fun nFilter(srcBitmap: Bitmap, filterType: Int): Bitmap

    private external fun nGetPoints2(srcBitmap: Bitmap): FloatArray

    private external fun nGetPointsByRawFrame(
        rawFrame: ByteArray, imageWidth: Int, imageHeight: Int
    ): FloatArray

    private external fun nGetTransformed(
        srcBitmap: Bitmap,
        x0: Float,
        y0: Float,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float
    ): Bitmap

    private external fun nGetTransformedAndFilter(
        srcBitmap: Bitmap,
        x0: Float,
        y0: Float,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float,
        type: Int
    ): Bitmap

    private external fun nCreatePDFSignImage(path: Bitmap, x: Int, y: Int = 0): Bitmap

}
