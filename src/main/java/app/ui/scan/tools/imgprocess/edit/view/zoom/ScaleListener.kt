/*
 * Turns pinch gestures into scaling of the view's display matrix about the focus point, then
 * re-centres the image.
 */
package app.ui.scan.tools.imgprocess.edit.view.zoom

import android.view.ScaleGestureDetector
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.zoom.ZoomImageView

// Pinch zoom of a ZoomImageView, kept between its fitting scale and its max scale
class ScaleListener(private val view: ZoomImageView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val current = view.scale
        if (current == 0f || view.drawable == null) return false
        val target = (current * detector.scaleFactor).coerceIn(view.initScale, view.maxScale)
        // This relative factor lands exactly on the clamped target. At scale 2 with a max of 2.5,
        // a gesture factor of 1.5 asks for 3, which clamps to 2.5 and gives a factor of 1.25.
        val factor = target / current
        view.displayMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
        view.imageMatrix = view.displayMatrix
        view.centerImage()
        return true
    }
}
