package app.core.image.bitmap.load

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size

object BitmapUtils {
    fun decode(path: String): Bitmap {
        return BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("cannot decode image: $path")
    }

    /** Decodes with the largest power-of-two sampling that keeps both edges at or above the given size. */
    fun decodeScaled(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }

    /** Width and height of the image file, read from its header only. */
    fun getImageSize(path: String): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth, options.outHeight)
    }

    /** The image file scaled to exactly width x height. */
    fun loadBitmap(context: Context, path: String, width: Int, height: Int): Bitmap {
        val decoded = decodeScaled(path, width, height) ?: throw IllegalArgumentException("cannot decode image: $path")
        if (decoded.width == width && decoded.height == height) {
            return decoded
        }
        val scaled = Bitmap.createScaledBitmap(decoded, width, height, true)
        decoded.recycle()
        return scaled
    }

    /** The alpha channel of the picture, one byte per pixel row by row (an opaque picture gives 255 everywhere). */
    fun readAlpha(path: String): ByteArray {
        val bitmap = decode(path)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        bitmap.recycle()
        return ByteArray(pixels.size) { i -> (pixels[i] ushr 24).toByte() }
    }
}
