package app.imageload

import android.annotation.SuppressLint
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

    fun getDefaultRequestOptions(): RequestOptions {
        return RequestOptions().placeholder(0).error(R.drawable.icon_img_load_fail)
    }

    fun loadPlaceholderImage(o: Any?, targetImgView: ImageView, scaleType: ScaleType, placeholderRes: Int) {
        val context = targetImgView.context
        val options = getDefaultRequestOptions().transform(GlideCircleTransform())
        ScaleTypeUtil.applyScaleType(options, scaleType)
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

    @SuppressLint("CheckResult")
    fun loadImage(o: Any?, targetImgView: ImageView, scaleType: ScaleType = ScaleType.NONE) {
        o?.let {
            val context = targetImgView.context
            val options = getDefaultRequestOptions()
            ScaleTypeUtil.applyScaleType(options, scaleType)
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
}
