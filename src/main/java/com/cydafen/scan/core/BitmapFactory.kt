package com.cydafen.scan.core

import android.graphics.Bitmap

object BitmapFactory {


    @JvmStatic
    fun calculateInSampleSize(
        options: android.graphics.BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int,
    ): Int {
        // Raw height and width of image
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var scale = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Calculate the largest scale that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / scale > reqHeight) && (halfWidth / scale > reqWidth)) {
                scale *= 2
            }

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory of the size
            // calculated above, so we continue until at least the exact size
            // requirements have been met.
            while ((width * height).toLong() / scale > reqWidth * reqHeight * 2L) {
                scale *= 2
            }
        }
        return scale
    }

    @JvmStatic
    fun createBitmap(
        width: Int, height: Int,
    ): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    fun createBitmap(
        path: String,
    ): Bitmap? {
        val options = android.graphics.BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inSampleSize = 1
        }
        return android.graphics.BitmapFactory.decodeFile(path, options)
    }

    @JvmStatic
    fun createBitmap(
        filename: String,
        reqWidth: Int,
        reqHeight: Int,
    ): Bitmap? {
        val options = android.graphics.BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        android.graphics.BitmapFactory.decodeFile(filename, options)

        options.apply {
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            inJustDecodeBounds = false
        }
        return android.graphics.BitmapFactory.decodeFile(filename, options)
    }

}
