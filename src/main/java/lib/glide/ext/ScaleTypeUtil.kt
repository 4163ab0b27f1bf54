package lib.glide.ext

import com.bumptech.glide.request.RequestOptions
import com.cydafen.commonlib.imgloader.ScaleType

/** Applies the image loader's [ScaleType] to Glide request options. */
object ScaleTypeUtil {

    fun applyScaleType(options: RequestOptions, scaleType: ScaleType) {
        when (scaleType) {
            ScaleType.CENTER_CROP -> options.centerCrop()
            ScaleType.FIT_CENTER -> options.fitCenter()
            ScaleType.NONE -> {
            }
        }
    }
}
