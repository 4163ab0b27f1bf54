/*
 * Glide bitmap transformation that turns an image by a fixed angle in degrees.
 */
package app.imageload.transform

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RotateTransform(val angle: Float) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        var matrix = Matrix()
        matrix.postRotate(angle)
        // The result takes the rotated bounds rather than outWidth and outHeight: 400x300 at 90
        // degrees gives 300x400, with filtering on.
        var bitmap = Bitmap.createBitmap(
            toTransform,
            0,
            0,
            toTransform.width,
            toTransform.height,
            matrix,
            true
        )
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The angle is part of the key, so each angle caches separately.
        messageDigest.update("RotateTransform$angle".toByteArray())
    }
}
