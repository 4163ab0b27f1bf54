/*
 * Redraws the given preview surface when invoked as a plain Kotlin callback.
 */
package com.cydafen.camera.widget

class ClipAreaInvalidateAction(private val surfaceView: PreviewSurfaceView) :
    Function0<Unit> {
    override fun invoke() {
        surfaceView.invalidate()
    }
}
