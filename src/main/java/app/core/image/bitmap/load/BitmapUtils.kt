package app.core.image.bitmap.load

import android.graphics.Bitmap
import android.graphics.BitmapFactory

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
}
