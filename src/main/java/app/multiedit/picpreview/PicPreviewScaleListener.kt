/*
 * Maps zoom changes of the fragment's scale image view onto the view model's fullScreen flag, then
 * logs the new scale, the origin, and the view's current and minimum scale. Center changes are
 * ignored.
 */
package app.multiedit.picpreview

import android.graphics.PointF
import app.log.LogUtils
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.cydafen.pdfscan.funclist.multiedit.picpreview.PicPreviewPagerFragment

//图片预览缩放变化监听
class PicPreviewScaleListener( val fragment: PicPreviewPagerFragment) :
    SubsamplingScaleImageView.OnStateChangedListener {

    override fun onScaleChanged(newScale: Float, origin: Int) {
        fragment.binding.imageView.scale
        try{
            // Zooming past the minimum (e.g. 1.5 against 1.0) turns fullScreen on, and being at or
            // below it turns fullScreen off, so exactly one branch runs.
            if(newScale > fragment.binding.imageView.minScale){
                fragment.viewModel.fullScreen.setValue(true)
            }
            if(newScale <= fragment.binding.imageView.minScale){
                fragment.viewModel.fullScreen.setValue(false)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

        LogUtils.debug(PicPreviewPagerFragment.TAG,
            "newScale = $newScale origin = $origin scale = ${fragment.binding.imageView.scale}minScale = ${fragment.binding.imageView.minScale}")
    }

    override fun onCenterChanged(newCenter: PointF?, origin: Int) {

    }
}
