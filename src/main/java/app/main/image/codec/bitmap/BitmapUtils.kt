package app.main.image.codec.bitmap

import android.graphics.BitmapFactory
import android.util.Size

object BitmapUtils {

    /** Width and height of the picture in the file, without decoding its pixels. */
    fun decodeImageSize(path: String): Size {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth, options.outHeight)
    }

    /** The alpha channel of the picture, one byte per pixel row by row (an opaque picture gives 255 everywhere). */
    fun readAlpha(path: String): ByteArray {
        val bitmap = BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("cannot decode image: $path")
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        bitmap.recycle()
        return ByteArray(pixels.size) { i -> (pixels[i] ushr 24).toByte() }
    }
}
