package app.camera.ui

import android.graphics.Matrix
import android.graphics.RectF

/**
 * Where a preview frame lands on the preview view: the frame's rectangle on the view, its scale,
 * and the rotation matrices between frame and view.
 */
class ImageTransformState {
    val cropRect = RectF()
    var zoomRatio = 1f
    val previewMatrix = Matrix()
    val inverseMatrix = Matrix()
}
