package base.app.image.util.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {
    /** Decodes the picture at the path. */
    fun load(path: String): Bitmap =
        BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("cannot decode image: $path")
}
