/*
 * Loads images into ImageViews through Glide with a shared fail image, fade-in animation and scale
 * type, and turns files or drawable resources into optionally rotated bitmaps. Each load builds
 * fresh options from getDefaultRequestOptions, adjusts them in place, then applies them to a Glide
 * request bound to the view's context.
 */
package app.imageload

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.util.BitmapLoader
import android.widget.ImageView
import app.imageload.transform.GlideCircleTransform
import app.storage.file.FileUtil
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.cydafen.pdfscan.R
import com.cydafen.commonlib.imgloader.ScaleType
import lib.glide.ext.ScaleTypeUtil

object ImageLoader {

    /**
     * Returns a new instance on every call, so callers can change it without affecting other
     * loads; placeholder 0 means no placeholder drawable.
     */
    fun getDefaultRequestOptions(): RequestOptions {
        return RequestOptions().placeholder(0).error(R.drawable.icon_img_load_fail)
    }

    fun loadPlaceholderImage(o: Any?, targetImgView: ImageView, scaleType: ScaleType, placeholderRes: Int) {
        val context = targetImgView.context
        // Every image loaded through this method is cropped to a circle.
        val options = getDefaultRequestOptions().transform(GlideCircleTransform())
        ScaleTypeUtil.applyScaleType(options, scaleType)
        // Glide.with throws when the view's activity is already destroyed; any failure is printed
        // instead of propagated.
        try {
            val requestBuilder = Glide.with(context).asDrawable().load(o)
            requestBuilder.transition(GenericTransitionOptions.with(R.anim.image_fade_in))
            requestBuilder.placeholder(placeholderRes).apply(options).into(targetImgView)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** Plays an animated GIF (a url or a file) in [targetImgView]. */
    fun loadGif(o: Any?, targetImgView: ImageView) {
        Glide.with(targetImgView).asGif().load(o).into(targetImgView)
    }

    /**
     * The option setters change the instance in place and return it, so their ignored results lose
     * nothing.
     */
    @SuppressLint("CheckResult")
    fun loadImage(o: Any?, targetImgView: ImageView, scaleType: ScaleType = ScaleType.NONE) {
        // A null source starts no request and leaves the view's current image.
        o?.let {
            val context = targetImgView.context
            val options = getDefaultRequestOptions()
            ScaleTypeUtil.applyScaleType(options, scaleType)
            // Only string sources get a signature; Uri, File or resource-id sources keep Glide's
            // default cache key.
            if (it is String) {
                // cache signature derived from the path, so a changed file is not served from cache
                val fileSignature = FileUtil.getLastModified(it)
                options.signature(ObjectKey(fileSignature))
            }

            try {
                val requestBuilder = Glide.with(context).asDrawable().load(it)
                requestBuilder.transition(GenericTransitionOptions.with(R.anim.image_fade_in))
                requestBuilder.apply(options).into(targetImgView)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /** Picture file decoded to at most width x height, turned by rotate degrees (0 = as is). */
    fun loadBitmapFromPath(context: Context, path: String, width: Int, height: Int, rotate: Float): Bitmap? =
        BitmapLoader.loadBitmap(path, width, height)?.let { rotateBitmap(it, rotate) }

    /** Drawable resource drawn into a width x height bitmap, turned by rotate degrees (0 = as is). */
    fun loadBitmapFromRes(context: Context, resId: Int, width: Int, height: Int, rotate: Float): Bitmap? =
        ContextCompat.getDrawable(context, resId)?.let { rotateBitmap(it.toBitmap(width, height), rotate) }

    /**
     * Returns src itself for 0 degrees; otherwise a new filtered bitmap sized to the rotated
     * bounds, e.g. 100x50 turned 90 becomes 50x100.
     */
    private fun rotateBitmap(src: Bitmap, rotate: Float): Bitmap {
        if (rotate == 0f) return src
        val matrix = Matrix()
        matrix.postRotate(rotate)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
}
