/*
 * Static image helpers callable from Java: plain and size-bounded decoding, EXIF rotation lookup,
 * matrix rotation and saving at full quality. Several members are aliases that delegate with the
 * same arguments.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * 图片文件的读取、旋转和保存
 */
object BitmapLoader {
    @JvmStatic
    fun load(path: String?): Bitmap? = BitmapFactory.decodeFile(path)

    @JvmStatic
    fun loadBitmap(path: String?): Bitmap? = load(path)

    /** 按最大宽高采样读取, 避免大图占满内存 */
    @JvmStatic
    fun loadBitmap(path: String, maxWidth: Int, maxHeight: Int): Bitmap? = decodeBitmap(path, maxWidth, maxHeight)

    @JvmStatic
    fun decodeBitmap(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // The first pass reads only the image size into options and allocates no pixels. The flag
        // must be cleared again, or the second decode would return no bitmap either. If the helper
        // returns 4, a 4000×3000 photo decodes to 1000×750.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int =
        com.cydafen.scan.core.BitmapFactory.calculateInSampleSize(options, reqWidth, reqHeight)

    /** 照片 EXIF 里记录的旋转角度 (0/90/180/270) */
    @JvmStatic
    fun readRotation(path: String): Int = ExifInterface(path).rotationDegrees

    @JvmStatic
    fun getRotation(path: String): Int = readRotation(path)

    @JvmStatic
    fun rotate(bitmap: Bitmap, degrees: Int, px: Float, py: Float): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat(), px, py)
        // The output size follows the rotated bounds, so 90 degrees on a 400×300 bitmap gives
        // 300×400; true filters pixels while transforming.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat): Boolean {
        val file = File(path)
        file.parentFile?.mkdirs()
        // use closes the stream even if compress throws; the result is compress's own success
        // flag.
        return FileOutputStream(file).use { bitmap.compress(format, 100, it) }
    }

    @JvmStatic
    fun saveToFile(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat): Boolean = saveBitmap(bitmap, path, format)
}
