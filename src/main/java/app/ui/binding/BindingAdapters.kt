/*
 * Data-binding adapters that load images into an ImageView from the "url" and "res" attributes
 * through ImageLoader.
 */
package app.ui.binding

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.cydafen.commonlib.imgloader.ScaleType
import app.imageload.ImageLoader

object BindingAdapters {

    @JvmStatic
    @BindingAdapter(
            value = ["url"],
            requireAll = false)
    fun setImageUrl(imageView: ImageView, url: String?) {

        // The view's context is cast to Activity, so it must be hosted directly by one; loading is
        // skipped once that activity is finishing or destroyed.
        if ((imageView.context as Activity).isFinishing
                || (imageView.context as Activity).isDestroyed
        ) return

        ImageLoader.loadImage(url, imageView, ScaleType.NONE)
    }

    @JvmStatic
    @BindingAdapter(
            value = ["res"],
            requireAll = false)
    fun setImageRes(imageView: ImageView, res: Int) {
        // A zero or negative resource id is ignored.
        if (res > 0) {
            ImageLoader.loadImage(res, imageView, ScaleType.NONE)
        }
    }
}
