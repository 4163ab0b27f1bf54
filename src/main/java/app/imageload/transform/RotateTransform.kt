package app.imageload.transform

import android.graphics.Bitmap
import android.graphics.Matrix
import g.d.a.k.j.z.d
import g.d.a.k.l.c.f
import java.security.MessageDigest

class RotateTransform(val angle: Float) : f() {
    override fun a(
        pool: d,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        var matrix = Matrix()
        matrix.postRotate(angle)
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

    override fun a(messageDigest: MessageDigest) {
    }
}
