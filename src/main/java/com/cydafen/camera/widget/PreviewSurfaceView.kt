/*
 * A transparent surface over the camera preview that outlines a detected document area.
 * calculateClipArea stores a frame on the ClipAreaDrawer and runs ClipMatrixTask on the
 * computation scheduler. It passes the result to ClipResultConsumer on the main thread along with
 * a ClipAreaInvalidateAction, so a redraw can follow. onDraw then paints the clip area whenever
 * the drawer's state holds a quad.
 */
package com.cydafen.camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.camera.ui.ClipAreaDrawer
import app.camera.ui.ClipErrorConsumer
import app.camera.ui.ClipMatrixTask
import app.camera.ui.ClipResultConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviewSurfaceView : SurfaceView {
    private var clipAreaHelper: ClipAreaDrawer? = null

    constructor(context: Context) : super(context) {
        // Media-overlay Z order keeps this surface above the preview surface, and the transparent
        // background lets the preview show through.
        setZOrderMediaOverlay(true)
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        setBackgroundColor(Color.TRANSPARENT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setZOrderMediaOverlay(true)
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setClipAreaHelper(clipAreaHelper: ClipAreaDrawer) {
        this.clipAreaHelper = clipAreaHelper
    }

    private fun setLayoutSize(targetSize: Int) {
        val layoutParams = layoutParams
        // Only reassigns the params when the size changes, since setting them requests a new
        // layout. Both sides get the same value, so the view becomes square.
        if (layoutParams.width != targetSize || layoutParams.height != targetSize) {
            layoutParams.width = targetSize
            layoutParams.height = targetSize
            this.layoutParams = layoutParams
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        // Nothing is drawn until a quad has been found.
        clipAreaHelper?.let { if (it.clipState.quad != null) it.drawClipArea(canvas, it.clipState) }
    }

    /** Finds the document edges in one preview frame off the main thread, then redraws the clip area. */
    fun calculateClipArea(frameData: ByteArray?, previewWidth: Int, previewHeight: Int, surfaceWidth: Int, surfaceHeight: Int) {
        val helper = clipAreaHelper ?: return
        // Frames that arrive while a calculation is running are dropped. This method sets the flag
        // but never clears it.
        if (helper.isCalculating) return
        helper.isCalculating = true
        // The frame reaches the task through the helper, not as an argument.
        helper.frameData = frameData
        Observable.fromCallable(ClipMatrixTask(helper, previewWidth, previewHeight, surfaceWidth, surfaceHeight))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ClipResultConsumer(helper, ClipAreaInvalidateAction(this), previewWidth, previewHeight), ClipErrorConsumer)
    }
}
