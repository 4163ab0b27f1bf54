/*
 * Scales the ZoomImageView's supplementary matrix around the pinch focus, then applies it as the
 * image matrix and pulls the image back in bounds.
 */
package app.animation

import android.view.ScaleGestureDetector
import com.cydafen.commonlib.ui.zoom.ZoomImageView

// Pinch zoom of a ZoomImageView, kept between its fitting scale and its max scale
class ZoomScaleListener(private val view: ZoomImageView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val current = view.scale
        // A zero scale would make the factor below a division by zero.
        if (current == 0f || view.drawable == null) return false
        // e.g. scale 2, maxScale 3, scaleFactor 2: the target is 3, so a factor of 1.5 is posted,
        // not 2.
        val target = (current * detector.scaleFactor).coerceIn(view.initScale, view.maxScale)
        val factor = target / current
        view.suppMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
        view.imageMatrix = view.suppMatrix
        view.keepInBounds()
        return true
    }
}
