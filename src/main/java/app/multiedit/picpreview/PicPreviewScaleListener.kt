package app.multiedit.picpreview

import android.graphics.PointF
import app.log.LogUtils
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.cydafen.pdfscan.funclist.multiedit.picpreview.PicPreviewPagerFragment

//图片预览缩放变化监听
class PicPreviewScaleListener( val fragment: PicPreviewPagerFragment) :
    SubsamplingScaleImageView.OnStateChangedListener {

    override fun onScaleChanged(newScale: Float, origin: Int) {
        fragment.binding.ocrIvContent.scale
        try{
            if(newScale > fragment.binding.ocrIvContent.minScale){
                fragment.getViewModel().fullScreen.setValue(true)
            }
            if(newScale <= fragment.binding.ocrIvContent.minScale){
                fragment.getViewModel().fullScreen.setValue(false)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

        LogUtils.debug(PicPreviewPagerFragment.TAG,
            "newScale = $newScale origin = $origin scale = ${fragment.binding.ocrIvContent.scale}minScale = ${fragment.binding.ocrIvContent.minScale}")
    }

    override fun onCenterChanged(newCenter: PointF?, origin: Int) {

    }
}
